/*
 * Loads a paged product list for one home column into HomeChildListFragment's adapter. params()
 * builds each request and resets page to 1 on refresh. onRefresh and onLoadMore store the next
 * page to request, then replace or append the adapter data.
 */
package app.home.category

import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.GoodsListModel
import com.jr.android.newModel.HomeData
import com.jr.android.ui.index.first.HomeChildListFragment
import org.alnotia.core.widgets.RecyclerViewX

class GoodsListLoader(private val data: HomeData,
                      private val fragment: HomeChildListFragment) : RecyclerViewX.OnBindListener<GoodsListModel>() {
    /**
     * Next page to send. For example, a refresh sends 1; a reply with next_page 2 stores 2, and a
     * reply without next_page also yields 2 through page + 1.
     */
    var page = 1;
    override fun onLoadMore(model: GoodsListModel) {
        page = if (model.next_page != null) model.next_page.toInt() else page + 1
        if (model.data != null && model.data.size > 0) {
            fragment.adapter.addData(model.data)
        } else {
            // An empty or missing page ends paging on the list view.
            fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.rvXX).loadMoreEnd()
        }
    }

    override fun onRefresh(model: GoodsListModel) {
        page = if (model.next_page != null) model.next_page.toInt() else page + 1
        if (model.data != null && model.data.size > 0) {
            fragment.adapter.setNewData(model.data)
        } else {
            // An empty first page shows the empty state and leaves the adapter's earlier data
            // untouched.
            fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.rvXX).noData()
        }
    }

    override fun url(): String {
        return "products/list"
    }

    override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        if (isRefresh) page = 1;
        builder.binder(fragment.activity)
                .addParams("column_id", data.column_id)
                .addParams("column_second_id", data.column_second_id)
                .addParams("page", page)

    }
}
