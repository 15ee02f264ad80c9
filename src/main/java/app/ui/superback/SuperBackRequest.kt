/*
 * Pages products/list for the super-back screen as a RecyclerViewX bind listener. params sends the
 * model's column_id, the activity's column_second_id and page, resetting page to 1 on refresh.
 * onRefresh swaps in new data or shows no data, and onLoadMore appends data or ends loading. Both
 * advance page from the reply, and onEnd clears the swipe-refresh spinner.
 */
package app.ui.superback

import app.ResourceIds
import app.net.HttpClientHolder
import com.jr.android.newModel.GoodsListModel
import com.jr.android.newModel.SpecialDataModel
import com.jr.android.ui.index.superBack.SuperBackActivity
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

//超级返
class SuperBackRequest(
    private val model: SpecialDataModel,
    private val activity: SuperBackActivity)
    : RecyclerViewX.OnBindListener<GoodsListModel>() {

  /**
   * The page number for the next request, written by the callbacks and read by params.
   */
  var page = 1

  override fun onEnd(isError: Boolean, errorCode: Int) {
    super.onEnd(isError, errorCode)
    activity.findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = false
  }

  // 加载更多
  override fun onLoadMore(model: GoodsListModel) {
    page = if (model.next_page != null) Integer.parseInt(model.next_page) else page + 1
    if (model.data != null && model.data.size > 0) {
      activity.adapter.addData(model.data)
    } else {
      activity.findViewById<RecyclerViewX>(ResourceIds.recyclerView).loadMoreEnd()
    }
  }

  override fun onRefresh(model: GoodsListModel) {
    // Advances page like onLoadMore, so a refresh of page 1 with no next_page makes the next
    // load-more ask for page 2.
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
