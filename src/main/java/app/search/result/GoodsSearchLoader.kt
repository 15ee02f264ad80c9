/*
 * Supplies the endpoint, query and result handling for paged goods search in SearchResultActivity,
 * filling goodsAdapter and goodsHorizontalAdapter with the same results. A refresh replaces their
 * data and drives the swipe spinner, while later pages are appended.
 */
package app.search.result

import app.ResourceIds
import app.net.HttpClientHolder.RequestBuilder
import com.jr.android.newModel.GoodsListModel
import com.jr.android.ui.searchResult.SearchResultActivity
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

/**
 * 商品搜索的加载监听器
 */
class GoodsSearchLoader(private val activity: SearchResultActivity) : RecyclerViewX.OnBindListener<GoodsListModel>() {
    /**
     * Only a refresh turns the swipe spinner on, and onEnd turns it off the same way; loading more
     * pages leaves it alone.
     */
    override fun onStart(isRefresh: Boolean, page: Int) {
        if (isRefresh) {
            activity.findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = true
        }
    }

    override fun onEnd(isRefresh: Boolean, page: Int) {
        if (isRefresh) {
            activity.findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = false
        }
    }

    override fun url(): String {
        return "goods/goods_search"
    }

    /**
     * All query values come from activity.searchModel; if it is null, neither the binder nor any
     * parameter is added to the builder.
     */
    override fun params(builder: RequestBuilder, isRefresh: Boolean) {
        val params = activity.searchModel
        if (params != null)
            builder.binder(activity.activity)
                .addParams("site", params.site)
                .addParams("keyword", params.keyword)
                .addParams("order_by", params.order_by)
                .addParams("sort", params.sort)
                .addParams("coupon", params.coupon)
    }

    /**
     * An empty refresh result keeps both adapters' current items and shows the no-data state on
     * bottomRv.
     */
    override fun onRefresh(model: GoodsListModel) {
        if (model.data.isNotEmpty()) {
            // Each adapter keeps its own list: sharing one, a page loaded later would be added twice.
            activity.goodsAdapter.setNewData(ArrayList(model.data))
            activity.goodsHorizontalAdapter.setNewData(model.data)
        } else activity.findViewById<RecyclerViewX>(ResourceIds.bottomRv).noData()
    }

    override fun onLoadMore(model: GoodsListModel) {
        // Only a null list counts as a failed load; an empty page is appended to both adapters as
        // nothing.
        if (model.data != null) {
            activity.goodsAdapter.addData(model.data)
            activity.goodsHorizontalAdapter.addData(model.data)
        } else activity.findViewById<RecyclerViewX>(ResourceIds.bottomRv).loadMoreFailed()
    }
}
