/*
 * Opens the tapped list item: items flagged as ads (isAd == 1) go through RouteUtils with their
 * route, and all others open GoodsDetailsActivity for their site and goods id.
 */
package app.ui.remotefree

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity
import com.jr.android.utils.RouteUtils

class RemoteFreePostItemClickListener(private val activity: RemoteFreePostActivity)
    : BaseQuickAdapter.OnItemClickListener {

  override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
    // Reads the item from the activity's adapter, not from the adapter parameter, and casts it to
    // GoodsList.
    val viewData = activity.adapter.getItem(position) as GoodsList
    if (viewData != null) {
      if (viewData.isAd == 1) {
        RouteUtils.navigation(activity, viewData.route)
      } else {
        GoodsDetailsActivity.action(activity.activity!!, viewData.site, viewData.goodsId)
      }
    }
  }
}
