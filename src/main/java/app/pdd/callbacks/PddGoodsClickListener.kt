/*
 * Opens goods details for a tapped goods item, sending its site and goods id as a JSON GoodsQuery
 * inside a one-element array under data.
 */
package app.pdd.callbacks

import android.view.View
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.pdd.PddActivity
import app.data.model.GoodsQuery
import app.net.JsonUtils

class PddGoodsClickListener(val activity: PddActivity) : (View, Int, GoodsList) -> Unit {

    override fun invoke(view: View, position: Int, itemData: GoodsList) {
        val goodsQuery = GoodsQuery()
        goodsQuery.site = itemData.site
        goodsQuery.goodsId = itemData.goodsId
        // Unlike order rows, every tap navigates; no flag on the item is checked.
        activity.startActivity(GoodsDetailsActivity::class.java)
                .addParams("data", arrayOf(JsonUtils.parseToJson(goodsQuery)))
                .navigation()
    }
}
