/*
 * Loads goods of the DuomaiActivity's categoryId page by page into contentAdapter, as the bind
 * listener of the contentList widget. params builds each request with the current page and a page
 * size of 20. onRefresh and onLoadMore consume the results, and the shared page counter carries
 * the position between them.
 */
package app.classify

import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.DuomaiDataModel
import com.jr.android.ui.classfiy.DuomaiActivity
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

/**
 * 按类型获取商品
 */
class DuomaiGoodsRequest(private val activity: DuomaiActivity) :
    RecyclerViewX.OnBindListener<DuomaiDataModel>() {
    /**
     * Page number sent with each request; a refresh resets it, and each non-empty page advances
     * it.
     */
    var page: Int = 1
    override fun onLoadMore(model: DuomaiDataModel) {
        if (!model.data.items.isEmpty()) {
            page += 1
            activity.contentAdapter.addData(model.data.items)
            // A page shorter than the requested 20 is taken as the last one, so further loading
            // stops. An empty page changes neither the data nor the page.
            if (model.data.items.size < 20)
                activity.findViewById<RecyclerViewXX>(ResourceIds.contentList).recyclerViewX.loadMoreEnd()
        }
    }

    override fun onRefresh(model: DuomaiDataModel) {
        if (!model.data.items.isEmpty()) {
            // Trace: a refresh sends page 1, and a non-empty result moves page to 2, so the next
            // load-more asks for page 2. A full 20-item page then moves it to 3.
            page += 1
            activity.contentAdapter.setNewData(model.data.items)
        } else activity.findViewById<RecyclerViewXX>(ResourceIds.contentList).recyclerViewX.noData()
    }

    override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        // The reset happens while building the refresh request, so a refresh always asks for page
        // 1 whatever page load-more had reached.
        if (isRefresh) page = 1
        builder.addParams("type", activity.categoryId)
        builder.addParams("page", page)
        builder.addParams("page_size", 20)
    }

    override fun url(): String {
        return "duomai/duomai_goods_type"
    }
}
