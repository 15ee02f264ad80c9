/*
 * Makes a floating view draggable inside the bounds of another view. During a drag, DragListener
 * moves the view with View.layout and clamps it to the edges of the bound view. On release it
 * writes the final position into FrameLayout margins, so a later layout pass keeps the view where
 * it was dropped. Every touch event is also passed to the optional ScreenCallback, whether or not
 * a drag happened.
 */
package app.quavavo.util;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.view.handlers.FloatItem;

/**
 * 悬浮窗拖拽辅助，拖拽范围限制在边界视图内.
 */
public class DragTouchHelper {

    /**
     * The touch slop comes from the float view's context, so finger movement below the system
     * threshold is treated as a tap.
     */
    public static void makeDraggable(View floatView, View contextView, final FloatItem.ScreenCallback callback) {
        DragListener listener = new DragListener(contextView, ViewConfiguration.get(floatView.getContext()).getScaledTouchSlop());
        listener.setDragCallback(callback);
        floatView.setOnTouchListener(listener);
    }


    /**
     * Holds per-gesture state: the grab point, whether the slop was crossed, and the last clamped
     * rectangle that ACTION_UP turns into margins.
     */
    private static class DragListener implements View.OnTouchListener {
        public View boundView;
        public int touchSlop;
        public boolean hasMoved;
        public float downX = 0;
        public int left ;
        public int right;
        public int top;
        public int bottom;
        public float downY = 0;
        public FloatItem.ScreenCallback dragCallback;


        public DragListener(View boundView, int touchSlop) {
            this.boundView = boundView;
            this.touchSlop = touchSlop;
        }

        public void setDragCallback(FloatItem.ScreenCallback callback) {
            this.dragCallback = callback;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // getX/getY are relative to the dragged view, which moves as it is dragged.
                    // The grab point is therefore kept for the whole gesture, and each move places
                    // the view so the finger stays at the same point inside it.
                    downX = event.getX();
                    downY = event.getY();
                    hasMoved = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = event.getX() - downX;
                    float moveY = event.getY() - downY;
                    // The slop is checked against the offset from the grab point on every move, so
                    // offsets below it leave the view where it is.
                    if (Math.abs(moveX) >= touchSlop || Math.abs(moveY) >= touchSlop) {
                        left = (int) (v.getLeft() + moveX);
                        right = left + v.getWidth();
                        top = (int) (v.getTop() + moveY);
                        bottom = top + v.getHeight();

                        int contextLeft = boundView.getLeft();
                        int contextRight = boundView.getRight();
                        int contextTop = boundView.getTop();
                        int contextBottom = boundView.getBottom();

                        // Clamping keeps the size fixed. With a bound 0..1080 wide and a view 200
                        // wide, a proposed left of 950 gives right 1150, so right becomes 1080 and
                        // left 880.
                        if (left < contextLeft) {
                            left = contextLeft;
                            right = left + v.getWidth();
                        }
                        // The right check runs after the left one, so a view wider than the bound
                        // ends up aligned to the right edge.
                        if (right > contextRight) {
                            right = contextRight;
                            left = right - v.getWidth();
                        }

                        // Vertical clamping works the same way, with the bottom check applied
                        // last.
                        if (top < contextTop) {
                            top = contextTop;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > contextBottom) {
                            bottom = contextBottom;
                            top = bottom - v.getHeight();
                        }

                        // layout() moves the view only until the next layout pass; ACTION_UP makes
                        // the position persistent.
                        v.layout(left, top, right, bottom);
                        hasMoved = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap, with no move past the slop, leaves the layout params untouched.
                    if (hasMoved) {
                        // The float view's parent must use FrameLayout.LayoutParams, or this cast
                        // throws.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                        layoutParams.leftMargin = left;
                        layoutParams.topMargin = top;
                        // START gravity with zero right and bottom margins leaves the left and top
                        // margins as the only placement, matching the rectangle last laid out.
                        layoutParams.gravity =  Gravity.START;
                        layoutParams.rightMargin = 0;
                        layoutParams.bottomMargin =0;
                        v.setLayoutParams(layoutParams);
                    }
            }
            // Called for every event, after any position update.
            if (dragCallback != null) {
                dragCallback.onDrag(event);
            }
            // Returning false until dragging starts lets the view's own onTouchEvent handle the
            // event, so taps still reach its click handling.
            return hasMoved;
        }
    }
}
