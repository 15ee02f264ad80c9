/*
 * Opens goods details for a tapped TMCS item. Its Site and GoodsId go into a GoodsQuery, which is
 * serialized to JSON and passed as a one-element array under "data". The view and position are
 * ignored.
 */
package app.ui.tmcs

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.tmcs.TMCSActivity

class TmcsGoodsClickHandler(private val activity: TMCSActivity):Function3<View,Int, GoodsModel.DataBean, Unit> {
    override fun invoke(p1: View, p2: Int, p3: GoodsModel.DataBean) {
        val query=GoodsQuery()
        query.site=p3.Site
        query.goodsId=p3.GoodsId
        activity.startActivity(GoodsDetailsActivity::class.java)
                .addParams("data", arrayOf(JsonUtils.parseToJson(query)))
                .navigation()
    }
}
