/*
 * Drives the paged footprint list. It supplies the request path and GET parameters, replaces the
 * adapter data on refresh, and appends items on load-more through the owning fragment's adapter.
 */
package app.collect.callbacks;

import com.jr.android.model.FooterModel;
import com.jr.android.ui.collect.FooterListFragment;

import org.alnotia.core.widgets.RecyclerViewX;

import kotlin.jvm.internal.Intrinsics;

public final class FooterListCallback extends RecyclerViewX.OnBindListener<FooterModel> {

    public final FooterListFragment fragment;

    public FooterListCallback(FooterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(FooterModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Load-more keeps existing rows and adds the new page's items after them.
        fragment.getAdapter().addData(model.data.items);
    }

    @Override
    public void onRefresh(FooterModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Refresh discards the old rows and shows only this response's items.
        fragment.getAdapter().setNewData(model.data.items);
    }

    @Override
    public String url() {
        String collect_list = "footprint/footprint_list";
        return collect_list;
    }

    @Override
    public void params(app.net.HttpClientHolder.RequestBuilder builder, boolean isLoadMore) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // The same GET request is used for first load and load-more; isLoadMore is not read here.
        builder.get().binder(fragment);
    }
}
