/*
 * Pull-to-refresh handler for VIPFragment that reissues both the main data request and the extra
 * data request each time the user pulls.
 */
package app.vip.invite;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.vip.VIPFragment;

public final class VipRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VIPFragment fragment;

    public VipRefreshListener(VIPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.requestData();
        fragment.requestExtraData();
    }
}
