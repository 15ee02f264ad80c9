/*
 * Lets the list's load-more gesture fetch more data by calling the fragment's requestData; its
 * onRefresh callback is left empty.
 */
package app.promo.list;

import com.jr.android.ui.common.by.BYListFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class BYListLoadMoreListener implements RecyclerViewX.OnRefreshListener {
    public final BYListFragment fragment;

    public BYListLoadMoreListener(BYListFragment byListFragment) {
        this.fragment = byListFragment;
    }

    @Override
    public void onLoadMore() {
        this.fragment.requestData();
    }

    @Override
    public void onRefresh() {
    }
}
