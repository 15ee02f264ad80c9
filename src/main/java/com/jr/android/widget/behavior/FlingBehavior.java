/*
 * Adjusts AppBarLayout flings using the direction of the most recent nested pre-scroll. The
 * velocity sign is forced to match that direction. When the corrected velocity is negative and the
 * target is a RecyclerView whose first attached child sits past adapter position 3, the fling is
 * passed on as consumed.
 */
package com.jr.android.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 的 behavior，按最近一次滑动方向修正 fling 的方向.
 */
public final class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Written by onNestedPreScroll and read by onNestedFling; true only when the last dy was
     * positive.
     */
    public boolean scrollingDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 速度方向与滑动方向不一致时取反；列表向上甩动且已越过前几项时视为已消费
     */
    @Override public boolean onNestedFling(
            CoordinatorLayout coordinatorLayout,
            AppBarLayout child,
            View target,
            float velocityX,
            float velocityY,
            boolean consumed
    ) {
        float finalVelocityY = velocityY;
        // Flips the sign when it disagrees with the drag, e.g. velocityY 1200 while scrollingDown
        // is false becomes -1200.
        if (velocityY > 0 && !scrollingDown || velocityY < 0 && scrollingDown) {
            finalVelocityY = velocityY * -1;
        }

        boolean finalConsumed;
        // The consumed decision is based on the first attached child only, so it depends on which
        // row is currently at the top of the list.
        if (target instanceof RecyclerView && finalVelocityY < 0) {
            RecyclerView recyclerView = ((RecyclerView) target);
            View firstChild = recyclerView.getChildAt(0);
            int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            if (childAdapterPosition > 3) {
                finalConsumed = true;
            } else {
                finalConsumed = false;
            }
        } else {
            finalConsumed = consumed;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, finalVelocityY, finalConsumed);
    }

    @Override public void onNestedPreScroll(
            CoordinatorLayout coordinatorLayout,
            AppBarLayout child,
            View target,
            int dx,
            int dy,
            int[] consumed
    ) {

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Updated after every pre-scroll, so the next fling follows the latest drag step; a dy of
        // 0 counts as not scrolling down.
        scrollingDown = dy > 0;
    }

}
