/*
 * Drives a header scroll one step per message: while the behavior's scroller is still running, it
 * copies the scroller's current Y into the dependent view's translation and posts itself again.
 * When the scroller stops, it records whether the header ended expanded and clears the flinging
 * flag.
 */
package app.order.filter.scroll;

import com.jr.android.widget.behavior.HeaderScrollingBehavior;

public class HeaderScrollRunnable implements Runnable {
    public final HeaderScrollingBehavior behavior;

    public HeaderScrollRunnable(HeaderScrollingBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void run() {
        // 滚动未结束时继续更新位移，结束后记录展开状态
        if (HeaderScrollingBehavior.scrollerOf(behavior).computeScrollOffset()) {
            HeaderScrollingBehavior.dependentViewOf(behavior).
                    setTranslationY(HeaderScrollingBehavior.scrollerOf(behavior).getCurrY());
            // Reposting the same instance on the behavior's handler runs the next step on a later
            // message rather than looping in place.
            HeaderScrollingBehavior.handlerOf(behavior).post(this);
        } else {
            // Any non-zero final translation counts as expanded: a header left at -200 is
            // expanded, one at 0 is not.
            HeaderScrollingBehavior.setExpanded(behavior, HeaderScrollingBehavior.dependentViewOf(behavior)
                    .getTranslationY() != 0);
            HeaderScrollingBehavior.setFlinging(behavior, false);
        }
    }
}
