/*
 * Swipe-refresh listener that calls PriviegeFragment.start() on each pull, so a refresh repeats
 * whatever start() loads.
 */
package app.privilege.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.privilege.PriviegeFragment;

public final class PrivilegeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PriviegeFragment fragment;

    public PrivilegeRefreshListener(PriviegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.start();
    }
}
