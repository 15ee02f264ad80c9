/*
 * Loads the frozen gold list page by page for the activity's RecyclerView, 10 items at a time.
 * Refresh resets to page 1 and replaces the adapter data. Load-more appends to it.
 */
package app.signin.redpacket

import app.ResourceIds
import com.jr.android.newModel.FrozenDetailModel
import com.jr.android.ui.signinRedpacket.FrozenDetailActivity
import app.net.HttpClientHolder
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.RecyclerViewXX

class FrozenDetailLoader(val activity: FrozenDetailActivity) :
    RecyclerViewX.OnBindListener<FrozenDetailModel>() {
    /**
     * The next page to request. It starts at 1 and only advances after a page returns items.
     */
    var page = 1
    override fun url(): String {
        return "earn_gold_coins/get_frozen_gold"
    }

    override fun params(params: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        // A refresh always asks for page 1 again, whatever page had been reached.
        if (isRefresh) page = 1
        params.binder(activity.activity)
            .addParams("page", page)
            .addParams("size", 10)
    }

    override fun onRefresh(data: FrozenDetailModel) {
        if (data.data.isNotEmpty()) {
            page++
            activity.adapter.setNewData(data.data)
        } else {
            // An empty first page shows the no-data state and leaves page at 1.
            activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).recyclerViewX.noData()
        }
    }

    override fun onLoadMore(data: FrozenDetailModel) {
        if (data.data.isNotEmpty()) {
            page++
            activity.adapter.addData(data.data)
            // A short page means nothing is left to load. For example, 7 items is fewer than 10,
            // so load-more is ended. An empty load-more page changes nothing.
            if (data.data.size < 10) {
                activity.findViewById<RecyclerViewXX>(ResourceIds.recyclerView).recyclerViewX.loadMoreEnd()
            }
        }
    }
}
