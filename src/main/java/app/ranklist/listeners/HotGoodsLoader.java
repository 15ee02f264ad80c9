/*
 * Loader for the rank list backed by goods/home_hot, with the same query parameters as the
 * goods-search loader. It binds each request to the fragment. Results come as a HaodankuModel,
 * whose goods list sits one level deeper, in data.data. A refresh replaces the fragment's rows,
 * and load-more appends to them.
 */
package app.ranklist.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder.RequestBuilder;

import com.jr.android.newModel.GoodsModel;
import com.jr.android.newModel.HaodankuModel;
import com.jr.android.ui.common.ranklist.RankListListFragment;

import java.util.List;

import org.alnotia.core.widgets.RecyclerViewX;

public final class HotGoodsLoader extends RecyclerViewX.OnBindListener<HaodankuModel> {
    public final RankListListFragment fragment;
    public final String site;
    public final String categoryId;
    public final String saleType;

    public HotGoodsLoader(RankListListFragment fragment, String site, String categoryId, String saleType) {
        this.fragment = fragment;
        this.site = site;
        this.categoryId = categoryId;
        this.saleType = saleType;
    }

    @Override
    public void onLoadMore(HaodankuModel mode) {
        Intrinsics.checkParameterIsNotNull(mode, "model");
        // A null outer data object fails on access, and a null inner list fails the following
        // check, so only a real list is appended.
        List<GoodsModel.DataBean> data = mode.data.data;
        Intrinsics.checkExpressionValueIsNotNull(data, "model.data.data");
        this.fragment.addData(data);
    }

    @Override
    public void onRefresh(HaodankuModel mode) {
        Intrinsics.checkParameterIsNotNull(mode, "model");
        // The outer data object is dereferenced here, but the inner list goes to setData
        // unchecked.
        this.fragment.setData(mode.data.data);
    }

    @Override
    public void params(RequestBuilder builder, boolean more) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        builder.binder(fragment)
                .addParams("site", this.site)
                .addParams("min_id", this.fragment.getRvXX().getRecyclerViewX().getPageNumber())
                .addParams("cid", this.categoryId)
                .addParams("back", "10")
                .addParams("sale_type", this.saleType);
    }

    @Override
    public String url() {
        return "goods/home_hot";
    }

}
