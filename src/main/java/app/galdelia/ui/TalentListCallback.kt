/*
 * Pages a talent product list for a fragment. params sends the current page and the fragment's
 * talentcat argument. Each response then sets page from next_page before filling the adapter.
 */
package app.galdelia.ui

import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.FGTListItem
import com.jr.android.newModel.FGTListModel
import com.jr.android.ui.index.galdeLia.FGTListFragment
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

class TalentListCallback(private val fragment: FGTListFragment) : RecyclerViewX.OnBindListener<FGTListModel>() {
    /**
     * Page to request next. params resets it to 1 on refresh.
     */
    var page = 1

    override fun url(): String = "products/talent"

    override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        builder
            .binder(fragment.activity)
            .addParams("talentcat", fragment.arguments!!.getString("talentcat", ""))
            .addParams("page", page)
            .addParams("size", 10)
    }

    override fun onLoadMore(model: FGTListModel) {
        // A null next_page just adds one. After refreshing page 1 without a next_page, load-more
        // asks for page 2. The page moves even when data is null.
        page = model.next_page?.toInt() ?: page + 1
        val data = model.data
        if (null != data) {
            val list = ArrayList<FGTListItem>()
            with(data) {
                // Load-more appends clickdata, newdata and topdata in that order. An empty result
                // ends load-more on the rvXX view.
                list.addAll(clickdata)
                list.addAll(newdata)
                list.addAll(topdata)
            }
            if (list.isEmpty()) fragment.requireView().findViewById<RecyclerViewXX>(ResourceIds.rvXX).loadMoreEnd()
            else fragment.adapter.addData(list)
        }
    }

    override fun onRefresh(model: FGTListModel) {
        page = model.next_page?.toInt() ?: page + 1
        val data = model.data
        if (null != data) {
            val list = ArrayList<FGTListItem>()
            with(data) {
                // A refresh shows only clickdata and replaces the list, or shows the empty state
                // when clickdata is empty.
                list.addAll(clickdata)
            }
            if (list.isEmpty()) fragment.requireView().findViewById<RecyclerViewXX>(ResourceIds.rvXX).recyclerViewX.noData()
            else fragment.adapter.setNewData(list)
        }
    }
}
