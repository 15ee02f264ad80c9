/*
 * Pages the direct oil order list from the card key order endpoint with type 1 and ten rows per
 * page. A refresh sets page back to 1. A non-empty response replaces the fragment's adapter data
 * on refresh or appends to it on load more, then moves page forward by one. An empty response
 * shows the no-data state or ends loading.
 */
package app.oil.preferential;

import com.jr.android.newModel.DirtOilModel;
import com.jr.android.ui.oilPreferential.DirectOilFragment;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;
import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.RecyclerViewXX;

public final class DirectOilOrderPager extends RecyclerViewX.OnBindListener<DirtOilModel> {

    public int page = 1;

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final DirectOilFragment fragment;

    public DirectOilOrderPager(DirectOilFragment fragment){

        this.fragment = fragment;

    }

    @Override
    public String url() {
        return "cjkm/kmorderlist";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {

        // a refresh starts again from the first page
        if(isRefresh) page = 1;

        builder.binder(fragment.getActivity())
                .addParams("page",page)
                .addParams("page_size",10)
                .addParams("type",1);
    }

    @Override
    public void onRefresh(DirtOilModel model) {

        Intrinsics.checkParameterIsNotNull(model, "model");
        if (model.getData().getItems() == null || model.getData().getItems().isEmpty()) {
            ((RecyclerViewXX) fragment.getView().findViewById(ResourceIds.rvXX)).getRecyclerViewX().noData();
        } else {
            // Example: a refresh requests page 1, ten rows arrive, page becomes 2, and the next
            // load more asks for page 2.
            page = page + 1;
            fragment.getAdapter().setNewData(model.getData().getItems());
        }

    }

    @Override
    public void onLoadMore(DirtOilModel model) {

        Intrinsics.checkParameterIsNotNull(model, "model");
        // An empty later page only finishes the loading state; rows already shown stay and page is
        // unchanged.
        if (model.getData().getItems() == null || model.getData().getItems().isEmpty()) {
            ((RecyclerViewXX) fragment.getView().findViewById(ResourceIds.rvXX)).getRecyclerViewX().loadMoreComplete();
        } else {
            page= page+ 1;
            fragment.getAdapter().addData(model.getData().getItems());
        }
    }
}
