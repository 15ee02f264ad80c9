/*
 * Drives the paged collect list. It supplies the request path and GET parameters, replaces the
 * adapter data and the coupon total on refresh, and appends items on load-more. It works through
 * the owning fragment's view and adapter.
 */
package app.collect.callbacks;

import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.model.CollectModel;
import com.jr.android.ui.collect.CollectListFragment;

import org.alnotia.core.widgets.RecyclerViewX;

import kotlin.jvm.internal.Intrinsics;

public final class CollectListCallback extends RecyclerViewX.OnBindListener<CollectModel> {

    public final CollectListFragment fragment;

    public CollectListCallback(CollectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(CollectModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");

        // Load-more keeps existing rows and adds the new page's items after them.
        fragment.getAdapter().addData(model.data.items);
    }

    @Override
    public void onRefresh(CollectModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");

        TextView moneyTv = fragment.getView().findViewById(ResourceIds.moneyTv);
        Intrinsics.checkExpressionValueIsNotNull(moneyTv, "moneyTv");
        // Prefixes the total with the yuan sign and a space, e.g. coupon_total 12.5 gives "¥
        // 12.5".
        String money = "¥ " + model.data.coupon_total;
        moneyTv.setText(money);
        // Refresh discards the old rows and shows only this response's items.
        fragment.getAdapter().setNewData(model.data.items);
    }

    @Override
    public String url() {
        // Relative request path; the client supplies the base address.
        String collect_list = "collect/collect_list";
        return collect_list;
    }

    @Override
    public void params(app.net.HttpClientHolder.RequestBuilder builder, boolean isLoadMore) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // The same GET request is used for first load and load-more; isLoadMore is not read here.
        builder.get().binder(fragment);
    }
}
