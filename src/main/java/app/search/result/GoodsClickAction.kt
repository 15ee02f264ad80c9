/*
 * Opens the goods details screen for the tapped list item, passing the item's site and goodsId;
 * the clicked view and position are not used.
 */
package app.search.result

import android.view.View
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.searchResult.SearchResultActivity

/**
 * 商品item点击监听
 */
class GoodsClickAction(private val activity: SearchResultActivity) : (View, Int, GoodsList) -> Unit {
    override fun invoke(view: View, position: Int, itemData: GoodsList) {
        GoodsDetailsActivity.action(activity, itemData.site, itemData.goodsId)
    }
}
