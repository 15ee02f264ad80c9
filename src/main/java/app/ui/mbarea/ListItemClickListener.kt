/*
 * Handles taps on goods in the list fragment. Entries flagged as ads go through the route system,
 * and ordinary goods open the details screen. Both paths need the fragment to be attached to an
 * activity.
 */
package app.ui.mbarea

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.motherBody.MBAreaListFragment
import com.jr.android.utils.RouteUtils

class ListItemClickListener(val fragment: MBAreaListFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val model = adapter!!.getItem(position) as GoodsList
        if (model != null) {
            // isAd == 1 marks an ad entry; for example, isAd 0 falls through to the details
            // screen, keyed by site and goodsId.
            if (model.isAd == 1) {
                RouteUtils.navigation(fragment.activity!!, model.route)
            } else {
                GoodsDetailsActivity.action(fragment.activity!!, model.site, model.goodsId)
            }
        }
    }
}
