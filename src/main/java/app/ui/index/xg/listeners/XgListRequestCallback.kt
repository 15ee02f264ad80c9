/*
 * Runs the main XG goods request and splits each refresh reply between two adapters. onStart and
 * onEnd turn the swipe-refresh spinner on and off around each request. params sends column_id from
 * the XGModel given at construction, column_second_id from the fragment's selectItem, and the
 * current page. On refresh, up to four non-ad items fill headAdapter and the rest fill adapter.
 * Load-more replies are appended to adapter only.
 */
package app.ui.index.xg.listeners

import android.view.View
import androidx.cardview.widget.CardView
import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.GoodsListModel
import com.jr.android.newModel.XGModel
import com.jr.android.ui.index.xg.XGListFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

class XgListRequestCallback(
    private val model: XGModel,
    private val fragment: XGListFragment
) : RecyclerViewX.OnBindListener<GoodsListModel>() {
    var page = 1

    override fun onStart(isRefresh: Boolean, index: Int) {
        fragment.getView()!!.findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = true
    }

    override fun onEnd(isRefresh: Boolean, index: Int) {
        fragment.getView()!!.findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = false
    }

    /**
     * Here and in onRefresh, the parameter model is the reply and hides the constructor's XGModel.
     * Page handling matches onRefresh: next_page when given, otherwise page plus one.
     */
    override fun onLoadMore(model: GoodsListModel) {
        page = model.next_page?.toInt() ?: ++page
        // 成功体
        if (model.data != null && model.data.size > 0) {
            fragment.adapter.addData(model.data)
        } else fragment.getView()!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).loadMoreEnd()
    }

    override fun onRefresh(model: GoodsListModel) {
        page = model.next_page?.toInt() ?: ++page
        // 成功体
        if (model.data != null && model.data.size > 0) {

            // 首先去除广告数据
            val hotDatas = model.data.filter { it.isAd != 1 }
                // 取出前4条数据
                .filterIndexed { index, _ -> index < 4 }
            // When no non-ad item exists, the header card is hidden and headAdapter keeps whatever
            // data it had before.
            if (hotDatas.isEmpty()) fragment.getView()!!.findViewById<CardView>(ResourceIds.titleContainer).visibility = View.GONE
            else {
                fragment.getView()!!.findViewById<CardView>(ResourceIds.titleContainer).visibility = View.VISIBLE
                fragment.headAdapter.setNewData(hotDatas)
            }

            //剩余的商品作为列表
            val finalDatas = model.data.filterNot { hotDatas.contains(it) }
            fragment.adapter.setNewData(finalDatas)
        } else {
            // An empty reply hides the header and shows the list's empty state.
            fragment.getView()!!.findViewById<CardView>(ResourceIds.titleContainer).visibility = View.GONE
            fragment.getView()!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).noData()
        }
    }

    override fun url(): String = "products/list"

    override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
        if (isRefresh) page = 1
        builder.binder(fragment.activity)
            .addParams("column_id", model.column_id)
            .addParams("column_second_id", fragment.selectItem!!.column_second_id)
            .addParams("page", page)
    }

}
