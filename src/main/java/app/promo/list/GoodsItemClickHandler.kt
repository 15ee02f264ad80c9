/*
 * Opens the goods detail screen for a tapped row, passing its Site and GoodsId in a GoodsQuery
 * serialized to JSON under the "data" key; the view and position are not used.
 */
package app.promo.list

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.common.by.BYListFragment
import com.jr.android.ui.goods.GoodsDetailsActivity

class GoodsItemClickHandler(private val fragment: BYListFragment) : (View, Int, GoodsModel.DataBean) -> Unit {

    override fun invoke(view: View, position: Int, itemData: GoodsModel.DataBean) {
        val goodsQuery = GoodsQuery()
        goodsQuery.site = itemData.Site
        goodsQuery.goodsId = itemData.GoodsId
        fragment.startActivity(GoodsDetailsActivity::class.java)
            .addParams("data", JsonUtils.parseToJson(goodsQuery))
            .navigation()
    }
}
