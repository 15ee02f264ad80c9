/*
 * Binds the history list fragment to the paged endpoint at /ad/adincome_list. Each request carries
 * the fragment's current type and date, and the fragment is attached as the request binder. A
 * refresh replaces the list with the response data, while a load-more appends it.
 */
package app.valnefen.history.listeners;

import com.jr.android.model.ADHistoryModel;
import com.jr.android.ui.valnefen.history.ADHistoryListFragment;

import app.net.HttpClientHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.fragments.QuickListFragment;
import org.alnotia.core.widgets.RecyclerViewX;

public final class HistoryListCallback extends RecyclerViewX.OnBindListener<ADHistoryModel> {

    public final ADHistoryListFragment fragment;

    public HistoryListCallback(ADHistoryListFragment frag) {
        this.fragment = frag;
    }

    @Override
    public String url() {
        return "/ad/adincome_list";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // Type and date are read again on every request. So a date that SearchResultAction sets
        // just before refresh is the one the next query uses.
        builder.addParams("type", this.fragment.getType()).addParams("date", this.fragment.getDate())
                .binder(this.fragment);
    }

    @Override
    public void onRefresh(ADHistoryModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.fragment.setData(model.data);
    }

    @Override
    public void onLoadMore(ADHistoryModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        QuickListFragment listFragment = this.fragment;
        List<ADHistoryModel.DataBean> data = model.data;
        Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
        listFragment.addData(data);
    }
}
