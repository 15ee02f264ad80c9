/*
 * Opens a tapped goods item. Ad entries (isAd == 1) go to their route through RouteUtils, and
 * every other item opens GoodsDetailsActivity with its site and goodsId.
 */
package app.ui.index.xg.listeners

import android.view.View
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.xg.XGListPlus2Fragment
import com.jr.android.utils.RouteUtils

class PlusItemClickFunction(private val fragment: XGListPlus2Fragment) : (View, Int, GoodsList) -> Unit {
    override fun invoke(view: View, position: Int, itemData: GoodsList) {
        if (itemData.isAd == 1) RouteUtils.navigation(fragment.context!!, itemData.route)
        else GoodsDetailsActivity.action(fragment.activity!!, itemData.site, itemData.goodsId)
    }
}
