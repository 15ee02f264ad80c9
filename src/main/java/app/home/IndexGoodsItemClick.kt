/*
 * Opens goods details for an index list item. It builds a GoodsQuery from the item's Site and
 * GoodsId and passes its JSON under "data" as a one-element array, as the classify list clicks do.
 */
package app.home

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.IndexFragment

class IndexGoodsItemClick(val fragment: IndexFragment):Function3<View, Int, GoodsModel.DataBean, Unit>{
    override fun invoke(view: View, position: Int, dataBean: GoodsModel.DataBean) {
        val goodsQuery = GoodsQuery()
        goodsQuery.site = dataBean.Site
        goodsQuery.goodsId = dataBean.GoodsId
        fragment.startActivity(GoodsDetailsActivity::class.java).addParams("data", arrayOf(JsonUtils.parseToJson(goodsQuery))).navigation().run {  }
    }
}
