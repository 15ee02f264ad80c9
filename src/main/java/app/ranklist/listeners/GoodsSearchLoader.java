/*
 * Supplies RecyclerViewX with the endpoint, query parameters and result handling for a rank list
 * backed by goods/goods_search. A refresh replaces the fragment's list, and load-more appends to
 * it; both read GoodsModel.data. Every request sends site, cid, sale_type, a fixed back value of
 * 10, and min_id taken from the recycler's current page number when the request is built.
 */
package app.ranklist.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder.RequestBuilder;

import com.jr.android.newModel.GoodsModel;
import com.jr.android.ui.common.ranklist.RankListListFragment;

import java.util.List;

import org.alnotia.core.widgets.RecyclerViewX;

/**
 * rankList页面数据的加载
 */
public final class GoodsSearchLoader extends RecyclerViewX.OnBindListener<GoodsModel> {
    public final RankListListFragment fragment;
    public final String site;
    public final String categoryId;
    public final String saleType;

    public GoodsSearchLoader(RankListListFragment fragment, String site, String categoryId, String saleType) {
        this.fragment = fragment;
        this.site = site;
        this.categoryId = categoryId;
        this.saleType = saleType;
    }

    @Override
    public void onLoadMore(GoodsModel mode) {
        Intrinsics.checkParameterIsNotNull(mode, "model");
        List<GoodsModel.DataBean> data = mode.data;
        Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
        // Unlike onRefresh, a null data list here throws before reaching the fragment.
        this.fragment.addData(data);
    }

    @Override
    public void onRefresh(GoodsModel mode) {
        Intrinsics.checkParameterIsNotNull(mode, "model");
        // The list is passed on without a null check.
        this.fragment.setData(mode.data);
    }

    @Override
    public void params(RequestBuilder builder, boolean more) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // The more flag does not change these parameters; paging moves only through min_id, read
        // fresh on each call.
        builder
                .addParams("site", this.site)
                .addParams("min_id", this.fragment.getRvXX().getRecyclerViewX().getPageNumber())
                .addParams("cid", this.categoryId)
                .addParams("back", "10")
                .addParams("sale_type", this.saleType);
    }

    @Override
    public String url() {
        return "goods/goods_search";
    }
}
