/*
 * ViewDragHelper callback for FloatMenuView. Only the menu view can be captured, and while it is
 * dragged it stays inside the parent's padded bounds. On release a side is chosen, and the menu
 * then settles at the position stored for that side.
 */
package app.view.handlers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.cmcm.cmgame.view.FloatMenuView;

public class FloatMenuDragCallback extends ViewDragHelper.Callback {
    public final FloatMenuView floatMenu;

    public FloatMenuDragCallback(FloatMenuView floatMenu) {
        this.floatMenu = floatMenu;
    }

    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
        return child == FloatMenuView.menuViewOf(floatMenu);
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
        int minTop = floatMenu.getPaddingTop();
        // For example, a parent height of 1000, a menu height of 100 and bottom padding of 20 give
        // maxTop 880. A top of 950 clamps to 880, and with zero top padding a top of -5 clamps to
        // 0.
        int maxTop = floatMenu.getHeight() - FloatMenuView.menuViewOf(floatMenu).getHeight() - floatMenu.getPaddingBottom();
        return Math.min(Math.max(top, minTop), maxTop);
    }

    @Override
    public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
        int minLeft = floatMenu.getPaddingLeft();
        // The right bound subtracts the menu's own right offset value rather than getPaddingRight.
        int maxLeft = floatMenu.getWidth() - FloatMenuView.menuViewOf(floatMenu).getWidth() - FloatMenuView.rightPaddingOffsetOf(floatMenu);
        return Math.min(Math.max(left, minLeft), maxLeft);
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
        if (releasedChild == FloatMenuView.menuViewOf(floatMenu)) {
            // Choosing the side first fills menuPosition through FloatMenuSnapListener, and the
            // settle call on the next line reads that position.
            FloatMenuView.dispatchMenuClick(floatMenu, new FloatMenuSnapListener(this));
            FloatMenuView.dragHelperOf(floatMenu).settleCapturedViewAt(FloatMenuView.menuPositionOf(floatMenu).x, FloatMenuView.menuPositionOf(floatMenu).y);
            // Requests a redraw so the settle animation started above gets frames.
            floatMenu.invalidate();
        }
    }
}
