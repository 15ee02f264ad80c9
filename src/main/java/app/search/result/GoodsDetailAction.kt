/*
 * Does the same as GoodsClickAction: opens the goods details screen with the row's site and
 * goodsId, ignoring the view and position.
 */
package app.search.result

import android.view.View
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.searchResult.SearchResultActivity

/**
 * 详情点击监听
 */
class GoodsDetailAction(private val activity: SearchResultActivity) :
    (View, Int, GoodsList) -> Unit {
    override fun invoke(view: View, position: Int, itemData: GoodsList) {
        GoodsDetailsActivity.action(activity, itemData.site, itemData.goodsId)
    }
}
