/*
 * Builds the products/list request for XGListPlus2Fragment and passes each reply back into it.
 * params reads the column ids and cid from the fragment's arguments and adds page, which it resets
 * to 1 on refresh. onRefresh replaces the fragment's data and onLoadMore appends to it, each
 * showing an empty or end state when the reply has no items.
 */
package app.ui.index.xg.listeners

import app.net.HttpClientHolder
import com.jr.android.newModel.GoodsListModel
import com.jr.android.ui.index.xg.XGListPlus2Fragment
import org.alnotia.core.widgets.RecyclerViewX

class PlusListRequestCallback(private val fragment: XGListPlus2Fragment) :
    RecyclerViewX.OnBindListener<GoodsListModel>() {
    var page = 1

    override fun onLoadMore(model: GoodsListModel) {
        // Takes the server's next_page when it is present, and otherwise steps forward by one, so
        // page 2 becomes 3.
        page = model.next_page?.toInt() ?: ++page
        // 成功体
        if (model.data != null && model.data.size > 0) {
            fragment.addData(model.data)
        } else fragment.rvXX.recyclerViewX.loadMoreEnd()
    }

    override fun onRefresh(model: GoodsListModel) {
        page = model.next_page?.toInt() ?: ++page
        // 成功体
        if (model.data != null && model.data.size > 0) {

            fragment.setData(model.data)

        } else fragment.rvXX.recyclerViewX.noData()
    }

    override fun url(): String = "products/list"

    override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {

        if (isRefresh) page = 1
        builder.binder(fragment.activity)
            .addParams("column_id", fragment.arguments!!.getString("column_id", "")!!)
            .addParams("column_second_id", fragment.arguments!!.getString("column_second_id", "")!!)
            .addParams("cid", fragment.arguments!!.getInt("cid", 0))
            .addParams("page", page)

    }

}
