/*
 * Supplies paging and binding for the friend list in RecyclerViewX. It names the endpoint, builds
 * each request's type, page and page-size parameters, and shows a loading dialog around requests.
 * Each result fills the adapter and both count labels. The page counter is shared state: it
 * advances after every non-empty result and resets on refresh.
 */
package app.valnefen.reward

import android.widget.TextView
import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.FriendListModel
import com.jr.android.ui.valnefen.yyyPlus.FriendListActivity
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

class FriendListLoader(val activity: FriendListActivity): RecyclerViewX.OnBindListener<FriendListModel>() {

    var page = 1

    override fun url(): String {
        return "quqian/user_quqian_list"
    }

    override fun onStart(isRefresh: Boolean, pageNumber: Int) {
        activity.loadingDialog.show("加载中")
    }

    override fun onEnd(isRefresh: Boolean, pageNumber: Int) {
        activity.findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = false

        activity.loadingDialog.dismiss()
    }

    override fun params(requestBuilder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        if (isRefresh) {
            page = 1
        }
        requestBuilder.binder(activity)
                .addParams("type", if (!activity.findViewById<TextView>(ResourceIds.friendTv).isSelected) 2 else 1)
                .addParams("page", page)
                .addParams("page_size", 10)
    }

    override fun onRefresh(result: FriendListModel) {
        if (result.data.list.isNullOrEmpty()) {
            activity.findViewById<RecyclerViewX>(ResourceIds.friendRv).noData()
        } else {
            // After a refresh that returned rows, page moves to 2, so the next load-more asks for
            // the second page.
            page++
            activity.adapter.setNewData(result.data.list)
        }

        activity.findViewById<TextView>(ResourceIds.friendNumTv).text = "${result.data.my_count}"
        activity.findViewById<TextView>(ResourceIds.friendDoubleNumTv).text = "${result.data.team_count}"

    }

    override fun onLoadMore(result: FriendListModel) {
        if (result.data.list.isNullOrEmpty()) {
            activity.findViewById<RecyclerViewX>(ResourceIds.friendRv).loadMoreEnd()
        } else {
            activity.adapter.addData(result.data.list)
            page++

            if (result.data.list.size < 10) {
                activity.findViewById<RecyclerViewX>(ResourceIds.friendRv).loadMoreEnd()
            }
        }

        activity.findViewById<TextView>(ResourceIds.friendNumTv).text = "${result.data.my_count}"
        activity.findViewById<TextView>(ResourceIds.friendDoubleNumTv).text = "${result.data.team_count}"
    }


}
