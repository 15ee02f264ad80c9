/*
 * Supplies the paged card key order list: each request sends the current page and type 3 to a
 * fixed endpoint. A non-empty response replaces or extends the fragment's adapter data and
 * advances the page counter. Refresh resets the counter first, so requests go 1, 2, 3 until a page
 * returns empty.
 */
package app.oil.preferential;

import com.jr.android.newModel.CardKeyModel;
import com.jr.android.ui.oilPreferential.CardKeyFragment;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;
import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.RecyclerViewXX;

public final class CardKeyOrderPager extends RecyclerViewX.OnBindListener<CardKeyModel> {

    /**
     * Next page to request; starts at 1 and grows by one for each non-empty response.
     */
    public int page = 1;

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final CardKeyFragment fragment;

    public CardKeyOrderPager(CardKeyFragment fragment){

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

        // DirectOilOrderPager requests this same endpoint with type 1 and a page_size; this
        // request sends no page size.
        builder.binder(fragment.getActivity())
                .addParams("page",page)
                .addParams("type",3);
    }

    @Override
    public void onRefresh(CardKeyModel model) {

        Intrinsics.checkParameterIsNotNull(model, "model");
        if (model.getData().getItems() == null || model.getData().getItems().isEmpty()) {
            ((RecyclerViewXX) fragment.getView().findViewById(ResourceIds.rvXX)).getRecyclerViewX().noData();
        } else {
            page= page+ 1;
            fragment.getAdapter().setNewData(model.getData().getItems());
        }

    }

    @Override
    public void onLoadMore(CardKeyModel model) {

        Intrinsics.checkParameterIsNotNull(model, "model");
        if (model.getData().getItems() == null || model.getData().getItems().isEmpty()) {
            ((RecyclerViewXX) fragment.getView().findViewById(ResourceIds.rvXX)).getRecyclerViewX().loadMoreComplete();
        } else {
            page= page+ 1;
            fragment.getAdapter().addData(model.getData().getItems());
        }
    }
}
