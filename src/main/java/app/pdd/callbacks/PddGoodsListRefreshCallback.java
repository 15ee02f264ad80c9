/*
 * Binds a RecyclerViewX goods list to the goods_list endpoint. Each request is tied to the
 * activity and carries the activity's current categoryId and site "pdd". A refresh page replaces
 * the activity's goodsAdapter data, and a load-more page is appended to it.
 */
package app.pdd.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

import com.jr.android.newModel.GoodsListModel;
import com.jr.android.ui.pdd.PddActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class PddGoodsListRefreshCallback extends RecyclerViewX.OnBindListener<GoodsListModel> {
    public final PddActivity activity;

    @Override
    public String url() {
        return "goods/goods_list";
    }

    public PddGoodsListRefreshCallback(PddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean refresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");

        // categoryId is read each time params runs. PddTabSelectedListener relies on this: it sets
        // the field and then calls refresh to switch categories.
        builder.binder(this.activity.getActivity()).addParams("category_id", this.activity.categoryId).addParams("site", "pdd");
    }

    @Override
    public void onRefresh(GoodsListModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.activity.goodsAdapter.setNewData(model.getData());
    }

    @Override
    public void onLoadMore(GoodsListModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.activity.goodsAdapter.addData(model.getData());
    }
}
