/*
 * Pages the oil card order list, ten orders per request. Refresh resets page to 1. Each response
 * with rows replaces or appends to the fragment's adapter data and advances page, while an empty
 * one shows the no-data state or ends loading.
 */
package app.oil.preferential;

import com.jr.android.newModel.OilOrderModel;
import com.jr.android.ui.oilPreferential.AddOilFragment;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;
import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.RecyclerViewXX;

public final class OilOrderPager extends RecyclerViewX.OnBindListener<OilOrderModel> {

    public int page = 1;

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final AddOilFragment fragment;

    public OilOrderPager(AddOilFragment fragment){

        this.fragment = fragment;

    }

    @Override
    public String url() {
        return "oil_card/order_list";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {

        // a refresh starts again from the first page
        if(isRefresh) page = 1;

        builder.binder(fragment.getActivity())
                .addParams("page",page).
                addParams("size",10);
    }

    @Override
    public void onRefresh(OilOrderModel model) {

        Intrinsics.checkParameterIsNotNull(model, "model");
        // Unlike the card key lists, rows come straight from getData, so a null or empty list is
        // the end signal.
        if (model.getData() == null || model.getData().isEmpty()) {
            ((RecyclerViewXX) fragment.getView().findViewById(ResourceIds.rvXX)).getRecyclerViewX().noData();
        } else {
            // For example, refresh sends page 1, the response has rows, page becomes 2, and the
            // following load more sends page 2.
            page = page + 1;
            fragment.getAdapter().setNewData(model.getData());
        }

    }

    @Override
    public void onLoadMore(OilOrderModel model) {

        Intrinsics.checkParameterIsNotNull(model, "model");
        // No rows on load more leaves page where it was, so a later load more asks for the same
        // page again.
        if (model.getData() == null || model.getData().isEmpty()) {
            ((RecyclerViewXX) fragment.getView().findViewById(ResourceIds.rvXX)).getRecyclerViewX().loadMoreComplete();
        } else {
            page= page+ 1;
            fragment.getAdapter().addData(model.getData());
        }
    }
}
