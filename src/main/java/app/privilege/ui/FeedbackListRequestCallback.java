/*
 * Binds a RecyclerViewX feedback list in PriviegeFragment to the get_feedbacklist endpoint. Each
 * request is tied to the fragment, not its activity, and adds no parameters. Results go into the
 * fragment's feedback adapter.
 */
package app.privilege.ui;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

import com.jr.android.newModel.TequanFeedbackModel;
import com.jr.android.ui.privilege.PriviegeFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class FeedbackListRequestCallback extends RecyclerViewX.OnBindListener<TequanFeedbackModel> {
    public final PriviegeFragment fragment;

    @Override
    public String url() {
        return "cjkm/get_feedbacklist";
    }

    public FeedbackListRequestCallback(PriviegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean refresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        builder.binder(this.fragment);
    }

    @Override
    public void onLoadMore(TequanFeedbackModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.fragment.getFeedbackAdapter().addData(model.getData());
    }

    @Override
    public void onRefresh(TequanFeedbackModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.fragment.getFeedbackAdapter().setNewData(model.getData());
    }
}
