/*
 * Opens a new goods detail screen for a clicked goods item. The item's Site and GoodsId go into a
 * GoodsQuery, which is serialized to JSON and passed as the "data" parameter.
 */
package app.goods.callbacks

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.goods.GoodsDetailsActivity

class GoodsItemClickAction(private val activity: GoodsDetailsActivity) :
    (View, Int, GoodsModel.DataBean) -> Unit {
    override fun invoke(view: View, position: Int, data: GoodsModel.DataBean) {
        GoodsQuery().apply {
            site = data.Site
            goodsId = data.GoodsId
        }.let {
            activity.startActivity(GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(it))
                .navigation()
        }
    }
}
