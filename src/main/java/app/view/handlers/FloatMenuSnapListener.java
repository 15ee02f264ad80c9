/*
 * Records where a released menu should settle, in the menu position shared with
 * FloatMenuDragCallback. The x is 0 on the left side and the screen width minus the menu width on
 * the right. The y keeps the menu's current Y, truncated to int.
 */
package app.view.handlers;

import app.filter.ScreenUtils;

import com.cmcm.cmgame.view.FloatMenuView;

public class FloatMenuSnapListener implements FloatMenuView.OnMenuSideListener {
    public final FloatMenuDragCallback dragCallback;

    public FloatMenuSnapListener(FloatMenuDragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    @Override
    public void onMenuLeft() {
        FloatMenuView.menuPositionOf(dragCallback.floatMenu).x = 0;
        FloatMenuView.menuPositionOf(dragCallback.floatMenu).y = (int) FloatMenuView.menuViewOf(dragCallback.floatMenu).getY();
    }

    @Override
    public void onMenuRight() {
        // For example, a screen width of 1080 and a menu width of 150 give x = 930; the screen
        // width is used, not the parent's.
        FloatMenuView.menuPositionOf(dragCallback.floatMenu).x = ScreenUtils.getScreenWidth(dragCallback.floatMenu.getContext()) - FloatMenuView.menuViewOf(dragCallback.floatMenu).getWidth();
        FloatMenuView.menuPositionOf(dragCallback.floatMenu).y = (int) FloatMenuView.menuViewOf(dragCallback.floatMenu).getY();
    }
}
