/*
 * Pull-to-refresh listener that calls the VIP fragment's requestData and then its refreshContent,
 * in that order, on each pull.
 */
package app.vip.invite;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.vip.VIPFragment121;

public final class VipRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {

    public final VIPFragment121 fragment;

    public VipRefreshListener2(VIPFragment121 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.requestData();
        this.fragment.refreshContent();
    }
}
