/*
 * Pages the phone recharge order list ten rows at a time from a fixed endpoint. Refresh puts page
 * back to 1. A response with rows replaces the fragment's adapter data on refresh or appends to it
 * on load more, then moves page on by one. An empty response shows the no-data state or finishes
 * loading.
 */
package app.oil.preferential;

import com.jr.android.newModel.PhoneRechargeListModel;
import com.jr.android.ui.oilPreferential.PhoneRechargeFragment;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;
import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.RecyclerViewXX;

public final class PhoneRechargeOrderPager extends RecyclerViewX.OnBindListener<PhoneRechargeListModel> {

    public int page = 1;

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final PhoneRechargeFragment fragment;

    public PhoneRechargeOrderPager(PhoneRechargeFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public String url() {
        return "order/get_phone_order";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {

        // a refresh starts again from the first page
        if (isRefresh) page = 1;

        // Example: after two non-empty pages page is 3, so the next load more sends page 3 with
        // page_size 10.
        builder.binder(fragment.getActivity())
                .addParams("page", page).
                addParams("page_size", 10);
    }

    @Override
    public void onRefresh(PhoneRechargeListModel model) {

        Intrinsics.checkParameterIsNotNull(model, "model");
        // A null list counts the same as an empty one: either shows the no-data state and keeps
        // page at 1.
        if (model.getData() == null || model.getData().isEmpty()) {
            ((RecyclerViewXX) fragment.getView().findViewById(ResourceIds.rvXX)).getRecyclerViewX().noData();
        } else {
            page = page + 1;
            fragment.getAdapter().setNewData(model.getData());
        }
    }

    @Override
    public void onLoadMore(PhoneRechargeListModel model) {

        Intrinsics.checkParameterIsNotNull(model, "model");
        if (model.getData() == null || model.getData().isEmpty()) {
            ((RecyclerViewXX) fragment.getView().findViewById(ResourceIds.rvXX)).getRecyclerViewX().loadMoreComplete();
        } else {
            // The counter only advances after a non-empty page, so it always names the next page
            // to request.
            page= page+ 1;
            fragment.getAdapter().addData(model.getData());
        }
    }
}
