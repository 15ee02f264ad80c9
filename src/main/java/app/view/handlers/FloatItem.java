/*
 * Holds one floating icon view with its click callback, an optional screen callback, its layout
 * params and two flags. One flag says whether it may be dragged and the other whether it stays
 * shown after a game is played; both start true. onClick forwards straight to the callback given
 * to the constructor, so that callback must be non-null by the first click.
 */
package app.view.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class FloatItem {

    public View view;
    public boolean moveEnable = true;
    // 播放游戏后是否展示
    public boolean needShowInGame = true;
    public ClickCallback clickCallback;
    public ScreenCallback screenCallback;
    /**
     * Stays null until setLayoutParams is called.
     */
    public FrameLayout.LayoutParams layoutParams;

    public FloatItem(View iconView, ClickCallback callback) {
        view = iconView;
        clickCallback = callback;
    }

    public View getView() {
        return view;
    }

    public void onClick(View v) {
        clickCallback.onClick(v);
    }

    public void setLayoutParams(FrameLayout.LayoutParams params) {
        layoutParams = params;
    }

    public FrameLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public boolean getMoveEnable() {
        return moveEnable;
    }

    public void setMoveEnable(boolean enable) {
        moveEnable = enable;
    }

    public boolean isNeedShowInGame() {
        return needShowInGame;
    }

    /**
     * The name differs from the getter isNeedShowInGame, but both use the same field.
     */
    public void setNeedShowAfterGameShow(boolean needShowInGame) {
        this.needShowInGame = needShowInGame;
    }

    public void setScreenCallback(ScreenCallback callback) {
        screenCallback = callback;
    }
    public ScreenCallback getScreenCallback() {
        return screenCallback;
    }

    /**
     * Receives drag and touch MotionEvents plus a visibility notice; it is optional and null
     * unless set.
     */
    public interface ScreenCallback {
        void onDrag(MotionEvent event);
        void onViewVisible();
        void onScreenTouch(MotionEvent event);
    }

    public interface ClickCallback {
        void onClick(View view);
    }
}
