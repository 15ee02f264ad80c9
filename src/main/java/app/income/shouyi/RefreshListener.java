/*
 * Pull-to-refresh listener that reruns the activity's requestData on each swipe. The spinner
 * itself is not touched here, only the reload is started.
 */
package app.income.shouyi;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.shouYi.ShouYiActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ShouYiActivity activity;

    public RefreshListener(ShouYiActivity shouYiActivity) {
        this.activity = shouYiActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.activity.requestData();
    }
}
