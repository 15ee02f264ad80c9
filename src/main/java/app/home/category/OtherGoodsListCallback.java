/*
 * Feeds a category page's goods list. For each page, the list widget requests the goods list
 * endpoint with the fragment's current site, order and sort choices and a coupon flag. On refresh
 * the result replaces the bottom adapter's data; on load more it is appended. onEnd stops the
 * refresh spinner.
 */
package app.home.category;

import android.os.Bundle;

import app.ResourceIds;
import app.net.HttpClientHolder;
import com.jr.android.newModel.GoodsListModel;
import com.jr.android.ui.index.first.OtherFragment;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;
import org.alnotia.core.widgets.RecyclerViewX;

/**
 * 商品列表的网络请求回调
 * @param fragment 商品列表的控制器
 */
public final class OtherGoodsListCallback extends RecyclerViewX.OnBindListener<GoodsListModel> {
    public final OtherFragment fragment;

    public OtherGoodsListCallback(OtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnd(boolean isRefresh, int pageNumber) {
        // Ignores isRefresh and pageNumber, so the spinner is also cleared when a load-more ends.
        CompatSwipeRefreshLayout refreshLayout = fragment.getView().findViewById(ResourceIds.refreshLayout);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public String url() {
        return "goods/goods_list";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean refresh) {
        // Site, order and sort are read each time a request is built, so a refresh after changing
        // them uses the new values.
        builder.binder(fragment)
                .addParams("site", fragment.getSite())
                .addParams("order_by", fragment.getOrderBy())
                .addParams("sort", fragment.getSort())
                .addParams("coupon", "1");
        Bundle arguments = fragment.getArguments();
        // The category filter is sent only when the fragment has arguments; a bundle without "id"
        // sends an empty category_id.
        if (arguments != null) {
            String id = arguments.getString("id", "");
            builder.addParams("category_id", id);
        }
    }

    @Override
    public void onLoadMore(GoodsListModel model) {
        fragment.getBottomAdapter().addData(model.getData());
    }

    @Override
    public void onRefresh(GoodsListModel model) {
        fragment.getBottomAdapter().setNewData(model.getData());
    }
}
