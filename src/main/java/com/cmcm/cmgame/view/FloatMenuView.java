/*
 * A container holding a draggable menu view. A ViewDragHelper with FloatMenuDragCallback moves the
 * menu, and onLayout puts it back at a saved menuPosition. A touch that moves less than the touch
 * slop counts as a tap and is routed, by which half of the screen holds the menu's centre, to
 * FloatMenuVisibilityListener. showPopup opens a MorePopup beside the menu. Only touches inside
 * the menu are intercepted or claimed. Static helpers expose the menu, its position, the drag
 * helper and the popup and click entry points to callers holding the view.
 */
package com.cmcm.cmgame.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.widget.PopupWindowCompat;
import androidx.customview.widget.ViewDragHelper;

import app.game.LayoutIds;
import app.game.ViewIds;
import app.view.handlers.FloatMenuDragCallback;
import app.view.handlers.FloatMenuVisibilityListener;
import app.popup.MorePopup;
import app.quavavo.util.DeviceInfo;
import app.filter.ScreenUtils;

public class FloatMenuView extends FrameLayout {
    /**
     * Stays (0, 0) until set elsewhere; onLayout treats (0, 0) as no saved position.
     */
    public Point menuPosition = new Point();
    public ViewDragHelper dragHelper;
    public View menuView;
    public int touchSlop;
    public float downX;
    public float downY;
    public MorePopup popupWindow;
    /**
     * Set on each ACTION_DOWN. showPopup returns early when it is true, so a tap made while the
     * popup is showing does not open another one.
     */
    public boolean popupVisibleOnDown = false;
    public MorePopup.MoreListener clickListener;

    public FloatMenuView(Context context) {
        super(context);
        initViews();
    }

    public FloatMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FloatMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public static View menuViewOf(FloatMenuView view) {
        return view.menuView;
    }

    public static void dispatchMenuClick(FloatMenuView view, OnMenuSideListener listener) {
        view.dispatchClick(listener);
    }

    public static void showMenuPopup(FloatMenuView view, boolean isShowRight) {
        view.showPopup(isShowRight);
    }

    public static Point menuPositionOf(FloatMenuView view) {
        return view.menuPosition;
    }

    public static int rightPaddingOffsetOf(FloatMenuView view) {
        return view.getRightPaddingOffset();
    }

    public static ViewDragHelper dragHelperOf(FloatMenuView view) {
        return view.dragHelper;
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.cmgame_sdk_float_menu, this, true);
        // Distance in pixels that a finger must move before the gesture stops counting as a tap.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        createDragHelper();
    }

    public interface OnMenuSideListener {
        void onMenuLeft();

        void onMenuRight();
    }

    public final void dispatchClick(OnMenuSideListener listener) {
        // Example: on a 1080-pixel-wide screen, a menu at x 900 with width 120 has its centre at
        // 960, which is past 540, so onMenuRight is called.
        if (menuView.getX() + menuView.getWidth() / 2.0f > ScreenUtils.getScreenWidth(getContext()) / 2.0f) {
            listener.onMenuRight();
        } else {
            listener.onMenuLeft();
        }
    }

    public final void showPopup(boolean isShowRight) {
        if (popupVisibleOnDown) {
            return;
        }
        popupWindow = new MorePopup(getContext());
        popupWindow.measureContent();
        int height = popupWindow.getContentHeight();
        int height2 = menuView.getHeight();
        // Example: popup height 300 and menu height 100 give offsetY -200. A drop-down shown at
        // the menu's bottom edge, raised by 200, has its centre level with the menu's centre.
        int offsetY = -1 * (int) (height2 + (height - height2) / 2.0f);

        int offsetX = 0;
        int slideDirection = 1;
        if (isShowRight) {
            slideDirection = 2;
            offsetX = 0;
        } else {
            int width = popupWindow.getContentWidth();
            // For the left side, the popup is shifted left by its own width plus the menu width;
            // the right side uses no horizontal shift.
            offsetX = -1 * (width + menuView.getWidth());
        }
        popupWindow.setListener(clickListener);
        PopupWindowCompat.showAsDropDown(popupWindow, menuView, offsetX, offsetY, Gravity.END);
        popupWindow.slideIn(slideDirection);
    }

    public final boolean isTouchInMenu(float x, float y) {
        float viewX = menuView.getX();
        float viewY = menuView.getY();
        if (x > viewX && x < (viewX + menuView.getWidth())
                && y > viewY && y < (viewY + menuView.getHeight())) {
            return true;
        } else {
            return false;
        }

    }

    public final void onMenuTapped() {
        dispatchClick(new FloatMenuVisibilityListener(this));
    }

    public final void createDragHelper() {
        dragHelper = ViewDragHelper.create(this, 1.0f, new FloatMenuDragCallback(this));
    }

    @Override
    public void computeScroll() {
        // Keeps the drag helper's settle animation running one frame at a time until it finishes.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Every method that reads menuView relies on this lookup having run.
        menuView = findViewById(ViewIds.menu_view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts only gestures that start inside the menu, so this view's onTouchEvent
        // receives them instead of the children.
        return isTouchInMenu(ev.getX(), ev.getY());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A saved position is used when either coordinate is positive. Otherwise, in landscape,
        // the menu is moved left by the navigation bar height.
        if (menuPosition.x > 0 || menuPosition.y > 0) {
            menuView.layout(menuPosition.x, menuPosition.y, menuPosition.x + menuView.getWidth(),
                    menuPosition.y + menuView.getHeight());
        } else {
            if (!DeviceInfo.isPortrait(getContext())) {
                int navHeight = DeviceInfo.getNavigationBarHeight(getContext());
                menuView.layout(
                        menuView.getLeft() - navHeight, menuView.getTop(),
                        menuView.getRight() - navHeight, menuView.getBottom()
                );
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            // Returning true only for a down inside the menu makes this view receive the rest of
            // that gesture; other gestures pass it by.
            result = isTouchInMenu(downX, downY);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupVisibleOnDown = true;
            } else {
                popupVisibleOnDown = false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Example: with a touch slop of 24, a finger that moves 10 horizontally and 5
            // vertically between down and up counts as a tap.
            if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                onMenuTapped();
            }
        }
        // Every event, including the tap's, is still fed to the drag helper so it can track and
        // perform drags.
        dragHelper.processTouchEvent(event);
        return result;
    }

    public void setClickItemListener(MorePopup.MoreListener clickItemListener) {
        this.clickListener = clickItemListener;
    }
}
