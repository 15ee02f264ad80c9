/*
 * Side listener that shows the menu popup for the side the menu sits on, passing true for the left
 * side and false for the right.
 */
package app.view.handlers;

import com.cmcm.cmgame.view.FloatMenuView;

public class FloatMenuVisibilityListener implements FloatMenuView.OnMenuSideListener {
    public final FloatMenuView floatMenu;

    public FloatMenuVisibilityListener(FloatMenuView floatMenu) {
        this.floatMenu = floatMenu;
    }

    @Override
    public void onMenuLeft() {
        FloatMenuView.showMenuPopup(floatMenu, true);
    }

    @Override
    public void onMenuRight() {
        FloatMenuView.showMenuPopup(floatMenu, false);
    }
}
