/*
 * Pages the goods list in MBAreaListFragment from "products/list". The column ids come from the
 * fragment's arguments, and the page number is kept here. Refresh results replace the adapter's
 * data and load-more results append to it. An empty response switches the list to its no-data
 * state or its load-more-end state. The fragment must have arguments and a view when these
 * callbacks run.
 */
package app.ui.mbarea

import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.GoodsListModel
import com.jr.android.ui.index.motherBody.MBAreaListFragment
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

class RefreshCallback(val fragment: MBAreaListFragment) : RecyclerViewX.OnBindListener<GoodsListModel>() {

    var page = 1

    override fun onLoadMore(model: GoodsListModel) {
        // The server's next_page wins; without it the page simply increments, so 1 becomes 2.
        page = if (model.next_page != null) model.next_page.toInt() else page.plus(1)
        if (model.data.isNotEmpty()) {
            fragment.adapter.addData(model.data)
        } else {
            fragment.view!!.findViewById<RecyclerViewXX>(ResourceIds.rvXX)
                .recyclerViewX.loadMoreEnd()
        }
    }

    override fun onRefresh(model: GoodsListModel) {
        page = if (model.next_page != null) model.next_page.toInt() else page.plus(1)
        // Only an empty result takes the no-data branch; any items replace what the adapter holds.
        if (model.data.isNotEmpty()) {
            fragment.adapter.setNewData(model.data)
        } else {
            fragment.view!!.findViewById<RecyclerViewXX>(ResourceIds.rvXX)
                .recyclerViewX.noData()
        }
    }

    override fun params(builder: HttpClientHolder.RequestBuilder, isClear: Boolean) {
        if (isClear) {
            // Clearing resets paging so that a refresh requests page 1 again.
            page = 1
        }
        // Missing column_id or column_second_id arguments fall back to an empty string. Unlike
        // MBAreaTwoLoader, this request sends no sort, order_by or size parameters.
        builder.binder(fragment.activity)
            .addParams("column_id", fragment.arguments!!.getString("column_id", ""))
            .addParams("column_second_id", fragment.arguments!!.getString("column_second_id", ""))
            .addParams("page", page)
    }

    override fun url(): String = "products/list"
}
