/*
 * Opens the goods details screen for a tapped Taobao list item. Only its site and goods id go into
 * a GoodsQuery, which is passed as JSON in a one-element array under "data". The view and position
 * are ignored.
 */
package app.taobao

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.taobao.TaoBaoActivity

class TaoBaoItemClickHandler(private val activity: TaoBaoActivity):Function3<View,Int,GoodsList,Unit>{
    override fun invoke(v: View, pos: Int, model: GoodsList) {
        val  detailsQuery=GoodsQuery()
        detailsQuery.site=model.site
        detailsQuery.goodsId=model.goodsId
        activity.startActivity(GoodsDetailsActivity::class.java)
                .addParams("data", arrayOf(JsonUtils.parseToJson(detailsQuery)))
                .navigation()
    }
}
