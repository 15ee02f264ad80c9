/*
 * A RecyclerView whose rows can be dragged sideways to reveal up to 75dp, then snap fully open or
 * shut when the finger lifts. ACTION_DOWN resets the previously opened row and picks the row under
 * the finger through its item_root LinearLayout. ACTION_MOVE scrolls that layout horizontally
 * within the limit, and ACTION_UP starts the Scroller, whose progress computeScroll applies frame
 * by frame. slideLayout and lastSlideLayout both point at the touched row after a down event, and
 * lastX/lastY carry the previous touch point from one event to the next.
 */
package com.jr.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

public class SlideRecyclerView extends RecyclerView {
    public int lastX = 0;
    public int lastY = 0;
    public LinearLayout slideLayout;
    public LinearLayout lastSlideLayout;
    public Scroller scroller;
    public Context context;
    /**
     * Maximum horizontal reveal in dp; it is converted to pixels on every touch event.
     */
    public final int scrollMaxWidth = 75;

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        scroller = new Scroller(context, new LinearInterpolator(context, null));
    }

    /**
     * dp转化成px
     */
    public final int dp2px(Context context, int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 75dp at density 2.75
        // gives 206.25 + 0.5, which truncates to 206.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void computeScroll() {
        // True only while the snap animation started on ACTION_UP is running; both the current row
        // and the previous row follow the same offset.
        if (scroller.computeScrollOffset()) {
            slideLayout.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            if (lastSlideLayout != null) {
                lastSlideLayout.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            }
        }
        // Requested on every pass, so computeScroll keeps being called on following frames.
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int limitlength = dp2px(context, scrollMaxWidth);
        int x = (int) event.getX();
        int y = (int) event.getY();
        int scrollX;
        int newScrollx;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Closes the previously opened row at once, so that at most one row stays open.
                if (lastSlideLayout != null) {
                    lastSlideLayout.scrollTo(0, 0);
                    invalidate();
                }
                /** 查找当前触摸到的view **/
                View currentView = findChildViewUnder(x, y);
                // Returning false when no row lies under the finger stops further handling of this
                // gesture here.
                if (null == currentView) {
                    return false;
                }
                // Rows must use BaseAdapter.BaseViewHolder with an item_root LinearLayout,
                // otherwise these casts throw.
                BaseAdapter.BaseViewHolder baseViewHolder = (BaseAdapter.BaseViewHolder) getChildViewHolder(currentView);
                LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.item_root);
                slideLayout = linearLayout;
                lastSlideLayout = linearLayout;
                int position = baseViewHolder.getAdapterPosition();
                break;
            case MotionEvent.ACTION_MOVE:
                if (slideLayout == null) {
                    return false;
                }
                // Only drags where horizontal movement exceeds vertical count; lastX - x is
                // positive when the finger moves left, which raises scrollX and reveals content on
                // the right.
                if (Math.abs(lastX - x) > 0 && Math.abs(lastX - x) > Math.abs(lastY - y)) {
                    scrollX = slideLayout.getScrollX();
                    newScrollx = scrollX + lastX - x;
                    // Clamps to [0, limit], e.g. limit 206 and scrollX 200 with a 10px leftward
                    // move gives 210, which is cut to 206.
                    if (newScrollx < 0) {
                        newScrollx = 0;
                    } else if (newScrollx > limitlength) {
                        newScrollx = limitlength;
                    }
                    slideLayout.scrollTo(newScrollx, 0);
                }

                break;
            case MotionEvent.ACTION_UP:
                if (slideLayout == null) {
                    return false;
                }
                scrollX = slideLayout.getScrollX();
                // Snaps at half the limit, e.g. with limit 206, scrollX 103 closes the row to 0
                // and 104 opens it to 206.
                newScrollx = scrollX <= limitlength / 2 ? 0 : limitlength;
                scroller.startScroll(scrollX, 0, newScrollx - scrollX, 0);
                invalidate();

                break;
        }
        // Saved after every event so that the next MOVE measures its delta from this point.
        lastX = x;
        lastY = y;
        // The event still reaches RecyclerView, so vertical list scrolling keeps working alongside
        // the horizontal slide.
        return super.onTouchEvent(event);
    }
}
