/*
 * Pages the products/list request for the post screen as a RecyclerViewX bind listener. params
 * builds each request from the model's column_id, the activity's current column_second_id and the
 * page counter, and a refresh first resets the counter to 1. onRefresh replaces the adapter data
 * and onLoadMore appends to it; both move page forward from the reply. onEnd stops the
 * swipe-refresh spinner.
 */
package app.ui.remotefree

import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.GoodsListModel
import com.jr.android.newModel.SpecialDataModel
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

class RemoteFreePostRequest(
    private val model: SpecialDataModel,
    private val activity: RemoteFreePostActivity)
    : RecyclerViewX.OnBindListener<GoodsListModel>() {

  /**
   * The page to request next, shared by params and both result callbacks.
   */
  var page = 1

  override fun onEnd(isError: Boolean, errorCode: Int) {
    super.onEnd(isError, errorCode)
    activity.findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = false
  }

  // 加载更多
  override fun onLoadMore(model: GoodsListModel) {
    // Takes the server's next_page when it is present, else counts up; for example, page 1 with no
    // next_page becomes 2.
    page = if (model.next_page != null) Integer.parseInt(model.next_page) else page + 1
    if (model.data != null && model.data.size > 0) {
      activity.adapter.addData(model.data)
    } else {
      activity.findViewById<RecyclerViewX>(ResourceIds.recyclerView).loadMoreEnd()
    }
  }

  override fun onRefresh(model: GoodsListModel) {
    page = if (model.next_page != null) Integer.parseInt(model.next_page) else page + 1
    if (model.data != null && model.data.size > 0) {
      activity.adapter.setNewData(model.data)
    } else {
      activity.findViewById<RecyclerViewX>(ResourceIds.recyclerView).noData()
    }
  }

  override fun url(): String {
    return "products/list"
  }

  override fun params(builder: HttpClientHolder.RequestBuilder, isRefresh: Boolean) {
    if (isRefresh) page = 1
    builder.binder(activity.activity)
        .addParams("column_id", model.column_id)
        .addParams("column_second_id", activity.column_second_id)
        .addParams("page", page)
  }
}
