/*
 * List listener that fetches the next goods page for the fragment's current category on load-more;
 * pull refresh is left to another listener.
 */
package app.rush;

import com.jr.android.ui.rush.RushFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class RushLoadMoreListener implements RecyclerViewX.OnRefreshListener {

    public final RushFragment fragment;

    public RushLoadMoreListener(RushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Uses the fragment's stored page as it is; this class does not advance it.
        fragment.getPresenter()
                .requestGoodsData(
                        fragment.getPage(),
                        fragment.getCId()
                );
    }
}
