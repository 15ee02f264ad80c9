/*
 * Drives the refresh spinner around the VIP data request for VIPFragment121. onStart turns the
 * spinner on, onEnd turns it off, and a successful response is handed to the fragment's bindData.
 * onResponse only defers to JsonCallback.
 */
package app.vip.invite;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.model.VIPModel;
import com.jr.android.ui.vip.VIPFragment121;

import app.net.callback.JsonCallback;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

/**
 * 网络请求回调
 */
public final class Vip121RefreshCallback extends JsonCallback<VIPModel.DataBean> {
    public final VIPFragment121 fragment;

    public Vip121RefreshCallback(VIPFragment121 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // Expects the fragment's view to exist at the moment the request starts.
        SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) fragment.getView().findViewById(ResourceIds.refreshLayout);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
    }

    @Override
    public void onEnd() {
        View view = fragment.getView();
        // When the fragment has no view, the spinner update is skipped.
        if (view == null) {
            return;
        }
        SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) view.findViewById(ResourceIds.refreshLayout);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void suc(VIPModel.DataBean value) {
        fragment.bindData(value);
    }
}
