/*
 * Handles pull-to-refresh for the BY list: the page is reset to 1 before requestData runs, so the
 * request fetches the first page instead of continuing from the current one.
 */
package app.promo.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.common.by.BYListFragment;

public final class BYListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BYListFragment fragment;

    public BYListRefreshListener(BYListFragment byListFragment) {
        this.fragment = byListFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.setPage(1);
        this.fragment.requestData();
    }
}
