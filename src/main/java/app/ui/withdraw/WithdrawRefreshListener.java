/*
 * Pull-to-refresh listener for the withdrawal screen that reloads it by calling the activity's
 * start method again.
 */
package app.ui.withdraw;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.tiXian.WithdrawActivity;

public final class WithdrawRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public WithdrawRefreshListener(final WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.start();
    }

    public final WithdrawActivity activity;
}
