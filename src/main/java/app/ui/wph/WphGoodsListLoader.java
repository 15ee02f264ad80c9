package app.ui.wph;

import com.jr.android.newModel.GoodsListModel;
import com.jr.android.ui.wph.WphActivity;

import app.net.HttpClientHolder;

import org.alnotia.core.widgets.RecyclerViewX;

import kotlin.jvm.internal.Intrinsics;

/**
 * Connects the activity's goods RecyclerViewX to the goods/goods_list endpoint. Each request
 * carries the activity's current category id and site "vph". A refresh replaces the adapter's
 * data; a load more appends to it.
 */
public final class WphGoodsListLoader extends RecyclerViewX.OnBindListener<GoodsListModel> {

    public final WphActivity activity;

    public WphGoodsListLoader(WphActivity activity) {
        this.activity = activity;
    }

    @Override
    public String url() {
        return "goods/goods_list";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean refresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // categoryId is read on every request, so a category changed by the tab listener applies
        // from the next refresh.
        builder.binder(activity.getActivity())
                .addParams("category_id", activity.categoryId)
                .addParams("site", "vph");
    }


    @Override
    public void onRefresh(GoodsListModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The adapter is fetched from the activity on each response rather than held here.
        activity.getGoodsAdapter().setNewData(model.getData());
    }

    @Override
    public void onLoadMore(GoodsListModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The new page's items are added after the existing ones.
        activity.getGoodsAdapter().addData(model.getData());
    }
}
