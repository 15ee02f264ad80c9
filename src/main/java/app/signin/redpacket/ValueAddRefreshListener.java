/*
 * Makes a swipe-to-refresh gesture on the value-added center screen call the activity's start
 * method again.
 */
package app.signin.redpacket;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.signinRedpacket.ValueAddCenterActivity;

public final class ValueAddRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
	public final ValueAddCenterActivity activity;
	@Override
	public final void onRefresh() {
		activity.start();
	}
	
	public ValueAddRefreshListener(ValueAddCenterActivity activity) {  this.activity = activity;
	}
}
