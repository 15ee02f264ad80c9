/*
 * Supplies the list widget with the endpoint, the request setup and the result handling for the
 * gift-giving center list. url and params describe the request, and onRefresh receives the parsed
 * model. A non-empty list replaces the adapter's rows, while an empty one switches the list to its
 * no-data state.
 */
package app.signin.redpacket;

import app.ResourceIds;

import com.jr.android.newModel.IncreaseCenterModel;
import com.jr.android.ui.signinRedpacket.IncreaseCenterActivity;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.RecyclerViewXX;

public final class IncreaseCenterLoadCallback extends RecyclerViewX.OnBindListener<IncreaseCenterModel> {
    public final IncreaseCenterActivity activity;

    public IncreaseCenterLoadCallback(IncreaseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public String url() {
        return "earn_gold_coins/gift_giving_center";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        builder.binder(this.activity);
    }

    @Override
    public void onRefresh(IncreaseCenterModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Only a non-empty list touches the adapter; with an empty list the adapter is left as it
        // was and noData is called on the inner list instead.
        if (!model.getData().isEmpty()) {
            this.activity.getAdapter().setNewData(model.getData());
        } else {
            ((RecyclerViewXX) this.activity.findViewById(ResourceIds.rvXX)).getRecyclerViewX().noData();
        }
    }

    /**
     * Results for later pages are not appended; only the null check runs.
     */
    @Override
    public void onLoadMore(IncreaseCenterModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
    }
}
