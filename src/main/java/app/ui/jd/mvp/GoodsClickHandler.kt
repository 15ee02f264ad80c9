/*
 * Opens the goods detail screen for a tapped list item. Only the item's site and goods id are
 * copied into a GoodsQuery, which is passed as a JSON string under the "data" param.
 */
package app.ui.jd.mvp

import android.view.View
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.jd.JDActivity
import app.data.model.GoodsQuery
import app.net.JsonUtils

class GoodsClickHandler(private val activity: JDActivity) : (View, Int, GoodsList) -> Unit {
    override fun invoke(view: View, index: Int, item: GoodsList) {
        val goodsQuery = GoodsQuery()
        goodsQuery.site = (item.site)
        goodsQuery.goodsId = (item.goodsId)
        // The detail screen receives only the serialized query, so any other field it needs must
        // be added to GoodsQuery above.
        activity.startActivity(GoodsDetailsActivity::class.java)
            .addParams("data", (JsonUtils.parseToJson(goodsQuery)))
            .navigation()
    }
}
