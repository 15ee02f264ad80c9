/*
 * Handles a tap on a goods item by copying its site and goodsId into a GoodsQuery, serializing
 * that to JSON and opening GoodsDetailsActivity with the JSON as a one-element array under "data".
 */
package app.ui.wph

import android.view.View
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.wph.WphActivity
import app.data.model.GoodsQuery
import app.net.JsonUtils

class GoodsItemClickHandler(val activity: WphActivity) : (View, Int, GoodsList) -> Unit {
    override fun invoke(view: View, position: Int, itemData: GoodsList) {
        val query = GoodsQuery().apply {
            this.site = itemData.site
            this.goodsId = itemData.goodsId
        }
        activity.startActivity(GoodsDetailsActivity::class.java).addParams("data", arrayOf(JsonUtils.parseToJson(query))).navigation()
    }

}
