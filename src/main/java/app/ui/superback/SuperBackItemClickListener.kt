/*
 * Opens the tapped item: ad items (isAd == 1) follow their route through RouteUtils, and others
 * open GoodsDetailsActivity with their site and goods id.
 */
package app.ui.superback

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.superBack.SuperBackActivity
import com.jr.android.utils.RouteUtils

class SuperBackItemClickListener(private val activity: SuperBackActivity)
  : BaseQuickAdapter.OnItemClickListener {

  override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
    // Looks the item up in the activity's adapter, ignoring the adapter parameter, and casts it to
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
