/*
 * Swipe-to-refresh handler that reloads the activity's data by calling refreshData.
 */
package app.midario.goods;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.tmgj.TMGJActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TMGJActivity activity;

    public RefreshListener(TMGJActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        this.activity.refreshData();
    }
}
