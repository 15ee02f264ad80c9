/*
 * Links a scrolling_header view to a RecyclerView through nested scrolling. Upward drags are
 * consumed to lift the header until only its collapsed height remains, and downward leftovers pull
 * it back toward 0. Flings settle it at either end with a Scroller, through settleRunnable posted
 * on the handler. onDependentViewChanged keeps the list just below the header and enlarges and
 * fades the header as it collapses. The static accessors expose scroller, handler, header and the
 * expanded/flinging flags to HeaderScrollRunnable.
 */
package com.jr.android.widget.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.log.Logger2;
import app.order.filter.scroll.HeaderScrollRunnable;

import com.juzhe.www.R;

import java.lang.ref.WeakReference;

/**
 * 对列表头部的 behavior
 * 对列表头部的动画控制对象
 * 对头部的动画做一个手势拦截的处理
 */
public class HeaderScrollingBehavior extends CoordinatorLayout.Behavior<RecyclerView> {
    /**
     * Set in layoutDependsOn; every method that calls getDependentView needs it set first.
     */
    public WeakReference<View> dependentView;
    public Scroller scroller;

    /**
     * expanded changes only through setExpanded; flinging is set by settleWithVelocity,
     * setFlinging and onNestedScrollAccepted.
     */
    public boolean expanded = false;
    public boolean flinging = false;

    public boolean isExpanded() {
        return expanded;
    }


    public Handler handler;

    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
    }

    // 供 HeaderScrollRunnable 访问内部状态
    public static Scroller scrollerOf(HeaderScrollingBehavior behavior) {
        return behavior.scroller;
    }

    public static boolean setExpanded(HeaderScrollingBehavior behavior, boolean expanded) {
        behavior.expanded = expanded;
        return expanded;
    }

    public static View dependentViewOf(HeaderScrollingBehavior behavior) {
        return behavior.getDependentView();
    }

    public static boolean setFlinging(HeaderScrollingBehavior behavior, boolean flinging) {
        behavior.flinging = flinging;
        return flinging;
    }

    public static Handler handlerOf(HeaderScrollingBehavior behavior) {
        return behavior.handler;
    }

    /**
     * 只依赖滚动头部 view
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RecyclerView child, View dependency) {

        if (dependency != null && dependency.getId() == R.id.scrolling_header) {
            dependentView = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }

    /**
     * 如果依赖 View 改变了，那么当前 view 也该是要变化的
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RecyclerView child, View dependency) {
        Resources resources = getDependentView().getResources();
        Logger2.e("TranslationY:" + dependency.getTranslationY());
        Logger2.e("TranslationHeight:" + dependency.getHeight());
        // The list's fully expanded top: collapsed header, search and category heights combined.
        float translateY = resources.getDimension(R.dimen.collapsed_header_height) + resources.getDimension(R.dimen.init_search_height) + resources.getDimension(R.dimen.init_category_height);
        // Equals 1 at rest and 0 once the header has moved by search + category height, e.g. 100 +
        // 100 with translationY -100 gives 0.5, hence scale 1.2 and alpha 0.5.
        float percent = Math.abs(dependency.getTranslationY() /
                (float) (translateY - resources.getDimension(R.dimen.collapsed_header_height)));
        percent = 1 - percent;

        ////按照滑动距离做平移间距
        child.setTranslationY(translateY + dependency.getTranslationY());

        // Scale grows from 1 to 1.4 as percent falls to 0.
        float scales = 1 + 0.4f * (1 - percent);
        dependency.setScaleX(scales);
        dependency.setScaleY(scales);
        dependency.setAlpha(percent);


        return true;
    }


    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        // Only vertical nested scrolls are accepted.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only downward leftovers (negative dy) move the header. A step that would go past 0 is
        // skipped rather than clamped, e.g. translation -50 with dy -60 gives 10, so nothing
        // changes.
        if (dyUnconsumed > 0) return;
        View v = getDependentView();
        float nextY = v.getTranslationY() - dyUnconsumed;
        if (nextY < 0) {
            v.setTranslationY(nextY);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView child, @NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        // Upward drags move the header first and consume all of dy while the result stays above
        // -(height - collapsed). For example, with height 600 and collapsed 150 the bound is -450,
        // so -440 with dy 20 gives -460; that step is skipped and the list scrolls itself.
        if (dy < 0) return;
        View v = getDependentView();
        float nextY = v.getTranslationY() - dy;
        if (nextY > -(v.getHeight() - getCollapsedHeight())) {
            v.setTranslationY(nextY);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView child, @NonNull View target, float velocityX, float velocityY) {
        // Returning true consumes the pre-fling, so the list's own fling runs only when the header
        // is already at an end.
        return settleWithVelocity(velocityY);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView child, @NonNull View directTargetChild, @NonNull View target, int axes) {
        //停掉已经有的动画
        scroller.abortAnimation();
        flinging = false;
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView child, @NonNull View target) {
        boolean flinging = this.flinging;
    }

    /**
     * fling 的时候处理
     */
    public final boolean settleWithVelocity(float velocity) {
        // Settles the header only when it lies strictly between 0 and the collapsed position,
        // using exact float comparison.
        View v = getDependentView();
        float nextY = v.getTranslationY();
        float collapsedHeight = -(v.getHeight() - getCollapsedHeight());
        float settleY;
        if (nextY != 0 && nextY != collapsedHeight) {
            // Slow flings snap to the nearer end, e.g. nextY -100 against collapsed -450 compares
            // 100 with 350 and picks 0; their duration is computed as if the speed were 800.
            if (Math.abs(velocity) <= 800.0F) {//体制fling
                //根据靠近区域调整位置
                if (Math.abs(nextY) < Math.abs(nextY - collapsedHeight)) {//靠近 0
                    settleY = 0;
                } else {//靠近 collapsedHeight
                    settleY = collapsedHeight;
                }
                velocity = 800.0F;
            } else {
                // Fast flings choose by direction: positive velocity collapses, negative expands.
                if (velocity > 0) {
                    settleY = collapsedHeight;
                } else {
                    settleY = 0;
                }
            }
            // 速度越大，回弹时长越短
            int stopTime = (int) (1e6f / Math.abs(velocity));
            // Duration is 1e6/|v| ms, e.g. 800 gives 1250 and 2000 gives 500.
            scroller.startScroll(0, (int) nextY, 0, (int) (settleY - nextY), stopTime);
            handler.post(settleRunnable);
            flinging = true;
            return true;
        }

        return false;
    }


    /**
     * Built by a field initializer, which runs before the constructor body assigns scroller and
     * handler, so the runnable gets only this behavior and reaches them later through the static
     * accessors.
     */
    public Runnable settleRunnable = new HeaderScrollRunnable(this);

    /**
     * 收起后头部的高度
     */
    public final float getCollapsedHeight() {
        // Pixel height the header keeps when collapsed; it bounds upward movement and sets the
        // settle target.
        return getDependentView().getResources().getDimension(R.dimen.collapsed_header_height);
    }

    public final View getDependentView() {
        return dependentView.get();
    }

}
