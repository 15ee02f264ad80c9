/*
 * Runnable that scrolls a fixed ParentRecyclerView to a fixed position each time it runs, so the
 * scroll can be posted to run later.
 */
package app.home.widgets;

import com.jr.android.widget.ParentRecyclerView;

/**
 * <p>实现滑动到对应position的Runnable</p>
 */
public final class ScrollToPositionRunnable implements Runnable{
    public final ParentRecyclerView recyclerView;
    public final int position;

    public ScrollToPositionRunnable(ParentRecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override
    public final void run() {
        // Both the view and the position are fixed at construction; running the same runnable
        // again scrolls to the same position.
        ParentRecyclerView._access$scrollToPosition$s_150748818(this.recyclerView, this.position);
    }
}
