/*
 * VIPFragment's callback for the VIP data request. The spinner is set refreshing when the request
 * starts and cleared when it ends, and parsed data goes to bindData on success. onResponse adds
 * nothing beyond JsonCallback.
 */
package app.vip.invite;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.model.VIPModel;
import com.jr.android.ui.vip.VIPFragment;

import app.net.callback.JsonCallback;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

public final class VipDataCallback extends JsonCallback<VIPModel.DataBean> {
    public final VIPFragment fragment;

    public VipDataCallback(VIPFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Expects the fragment's view to exist when the request begins.
        SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) fragment.getView().findViewById(ResourceIds.refreshLayout);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
    }

    @Override
    public void onEnd() {
        // Without a view there is no spinner to clear, so onEnd returns early.
        if (fragment.getView() == null) {
            return;
        }
        SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) fragment.getView().findViewById(ResourceIds.refreshLayout);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void suc(VIPModel.DataBean value) {
        fragment.bindData(value);
    }
}
