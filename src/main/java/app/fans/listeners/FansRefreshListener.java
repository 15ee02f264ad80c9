/*
 * Swipe-to-refresh listener that answers each pull gesture by calling the activity's requestData,
 * the only work it does.
 */
package app.fans.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.fans.FansActivity;

public final class FansRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FansActivity activity;

    public FansRefreshListener(FansActivity fansActivity) {
        this.activity = fansActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.requestData();
    }
}
