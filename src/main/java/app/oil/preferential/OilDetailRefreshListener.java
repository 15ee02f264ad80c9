/*
 * Connects the swipe-to-refresh gesture on the oil detail screen to the activity's start method,
 * which runs again on each pull.
 */
package app.oil.preferential;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.oilPreferential.OilDetailActivity;

public final class OilDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener{

    public final OilDetailActivity activity;

    public OilDetailRefreshListener(OilDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.start();
    }
}
