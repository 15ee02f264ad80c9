/*
 * Pull-to-refresh handler that restarts the goods list for the current category.
 */
package app.rush;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.rush.RushFragment;

public final class RushRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final RushFragment fragment;

    public RushRefreshListener(RushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Resetting the page to 1 before the request makes a refresh load the first page rather
        // than the next one.
        fragment.setPage(1);
        fragment.getPresenter()
                .requestGoodsData(
                        fragment.getPage(),
                        fragment.getCId()
                );
    }
}
