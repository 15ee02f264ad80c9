/*
 * Handles pull-to-refresh by asking the activity to reload through refreshData.
 */
package app.classify.goodslist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.goodsList.ClassifyGoodsListActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ClassifyGoodsListActivity activity;

    public RefreshListener(ClassifyGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.refreshData();
    }
}
