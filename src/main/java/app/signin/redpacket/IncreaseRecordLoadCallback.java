/*
 * Describes the request for the gift increase record list and applies its results. Each request
 * carries the activity's current type as the "type" parameter, so changing the type and refreshing
 * yields a different record list. A non-empty result replaces the adapter's rows; an empty one
 * shows the no-data state.
 */
package app.signin.redpacket;

import app.ResourceIds;

import com.jr.android.newModel.IncreaseRecordModel;
import com.jr.android.ui.signinRedpacket.IncreaseRecordActivity;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.RecyclerViewXX;

public final class IncreaseRecordLoadCallback extends RecyclerViewX.OnBindListener<IncreaseRecordModel> {
    public final IncreaseRecordActivity activity;

    public IncreaseRecordLoadCallback(IncreaseRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public String url() {
        return "earn_gold_coins/gift_increase_record";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // getType is read each time a request is built rather than captured once, so the type set
        // just before a refresh is the one that gets sent.
        builder.binder(this.activity.getActivity()).addParams("type", this.activity.getType());
    }

    @Override
    public void onRefresh(IncreaseRecordModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        if (!model.getData().isEmpty()) {
            this.activity.getAdapter().setNewData(model.getData());
        } else {
            ((RecyclerViewXX) this.activity.findViewById(ResourceIds.rvXX)).getRecyclerViewX().noData();
        }
    }

    /**
     * Further pages are dropped; only the null check runs.
     */
    @Override
    public void onLoadMore(IncreaseRecordModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
    }
}
