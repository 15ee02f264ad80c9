/*
 * Opens the goods details screen for a tapped list item, building a GoodsQuery from the item's
 * Site and GoodsId and sending it as JSON.
 */
package app.midario.goods

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.tmgj.TMGJActivity

class TmgjGoodsClickHandlerAlt(private val activity: TMGJActivity) : (View, Int, GoodsModel.DataBean) -> Unit {

    /**
     * view and position are unused; only itemData decides the target.
     */
    override fun invoke(view: View, position: Int, itemData: GoodsModel.DataBean) {
        val goodsQuery = GoodsQuery().apply {
            site = itemData.Site
            goodsId = itemData.GoodsId
        }
        activity.startActivity(GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(goodsQuery))
                .navigation()
    }
}
