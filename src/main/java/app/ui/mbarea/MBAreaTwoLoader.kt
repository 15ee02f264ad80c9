/*
 * Pages the goods list in MBAreaTwoActivity from "products/list". params builds each request from
 * the column ids and the activity's current sort, orderBy and page. onRefresh replaces the
 * adapter's data and onLoadMore appends to it, and both advance page. When a response has no
 * items, the list shows its empty state on refresh, or the load-more end on paging.
 */
package app.ui.mbarea

import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.GoodsListModel
import com.jr.android.newModel.SpecialData2
import com.jr.android.ui.index.motherBody.MBAreaTwoActivity
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

class MBAreaTwoLoader(val data: SpecialData2, val activity: MBAreaTwoActivity) : RecyclerViewX.OnBindListener<GoodsListModel>() {

    /**
     * The page number that the next request sends. The response callbacks advance it, and a
     * clearing request resets it.
     */
    var page = 1

    override fun onLoadMore(model: GoodsListModel) {
        // Prefers the server's next_page; for example, "3" sets page to 3, while a missing
        // next_page with page 2 gives 3.
        page = if (model.next_page != null) model.next_page.toInt() else page.plus(1)
        if (model.data != null && model.data.size > 0) {
            activity.adapter.addData(model.data)
        } else {
            activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX)
                    .recyclerViewX.loadMoreEnd()
        }
    }

    override fun onRefresh(model: GoodsListModel) {
        page = if (model.next_page != null) model.next_page.toInt() else page.plus(1)
        if (model.data != null && model.data.size > 0) {
            activity.adapter.setNewData(model.data)
        } else {
            activity.findViewById<RecyclerViewXX>(ResourceIds.rvXX).recyclerViewX.noData()
        }
    }

    override fun params(builder: HttpClientHolder.RequestBuilder, isClear: Boolean) {
        if (isClear) {
            // A clearing request starts again at page 1, so a refresh never continues from the old
            // paging position.
            page = 1
        }
        builder.binder(activity.activity)
                .addParams("column_id", activity.getParams("column_id", ""))
                .addParams("column_second_id", data.column_second_id)
                .addParams("sort", activity.sort)
                .addParams("order_by", activity.orderBy)
                .addParams("page", page)
                .addParams("size", 10)
    }

    override fun url(): String = "products/list"
}
