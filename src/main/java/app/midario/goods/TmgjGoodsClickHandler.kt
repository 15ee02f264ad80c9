/*
 * Handles a goods-list tap by opening GoodsDetailsActivity from the held TMGJActivity, passing the
 * tapped item's site and goods id as a GoodsQuery.
 */
package app.midario.goods

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.tmgj.TMGJActivity

class TmgjGoodsClickHandler(private val activity: TMGJActivity) : (View, Int, GoodsModel.DataBean) -> Unit {

    override fun invoke(view: View, position: Int, itemData: GoodsModel.DataBean) {
        val goodsQuery = GoodsQuery().apply {
            site = itemData.Site
            goodsId = itemData.GoodsId
        }
        // The query is encoded to a JSON string by JsonUtils and sent under the "data" key, not as
        // an object.
        activity.startActivity(GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(goodsQuery))
                .navigation()
    }
}
