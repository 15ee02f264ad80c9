/*
 * Binds a paged list to the goods/faquan endpoint for CircleItemFragment1. params adds the site
 * and the fragment's current category id to each request. A refresh replaces the adapter's data,
 * and a load-more appends the next page to it.
 */
package app.circle;

import com.jr.android.model.ExplosiveProductsModel;
import com.jr.android.ui.circle.CircleItemFragment1;

import org.alnotia.core.widgets.RecyclerViewX;

import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;

public final class ExplosiveLoadCallback extends RecyclerViewX.OnBindListener<ExplosiveProductsModel> {
    public final CircleItemFragment1 fragment;

    @Override
    public void onLoadMore(ExplosiveProductsModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Appends, so pages accumulate in load order until the next refresh.
        this.fragment.getAdapter().addData(model.data);
    }

    @Override
    public void onRefresh(ExplosiveProductsModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // setNewData replaces the list, so a refresh drops every earlier page.
        this.fragment.getAdapter().setNewData(model.data);
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // The category id is read anew for each request, so a refresh after changing category
        // queries the new one.
        builder.binder(this.fragment.getActivity()).addParams("site", "haodanku").addParams("cid", this.fragment.getCategoryId());
    }

    @Override
    public String url() {
        return "goods/faquan";
    }

    public ExplosiveLoadCallback(final CircleItemFragment1 fragment) {
        super();
        this.fragment = fragment;
    }

}
