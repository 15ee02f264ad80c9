/*
 * Connects the swipe-to-refresh gesture to the activity's refreshData, so a pull reloads the list
 * the same way the sort and tab listeners do.
 */
package app.ui.tmcs;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.tmcs.TMCSActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TMCSActivity activity;

    @Override
    public final void onRefresh() {
        this.activity.refreshData();
    }

    public RefreshListener(TMCSActivity activity) {
        this.activity = activity;
    }
}
