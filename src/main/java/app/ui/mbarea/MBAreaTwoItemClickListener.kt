/*
 * Handles taps on goods in the second-level list. Ad items with isAd == 1 are passed to
 * RouteUtils.navigation with their route. Other items open GoodsDetailsActivity with site and
 * goodsId, launched from activity.activity.
 */
package app.ui.mbarea

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.motherBody.MBAreaTwoActivity
import com.jr.android.utils.RouteUtils

class MBAreaTwoItemClickListener(val activity: MBAreaTwoActivity) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val model = adapter!!.getItem(position) as GoodsList
        if (model != null) {
            if (model.isAd == 1) {
                RouteUtils.navigation(activity, model.route)
            } else {
                GoodsDetailsActivity.action(activity.activity!!, model.site, model.goodsId)
            }
        }
    }
}
