/*
 * Click handler for goods items in the rush list. It copies the item's Site and GoodsId into a
 * GoodsQuery, turns that into JSON, and opens GoodsDetailsActivity from the fragment with the JSON
 * under the "data" key.
 */
package app.rush

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.rush.RushFragment

class RushGoodsClickListener(private val fragment: RushFragment) : Function3<View, Int, GoodsModel.DataBean, Unit> {

    override fun invoke(view: View, position: Int, itemData: GoodsModel.DataBean) {
        val query = GoodsQuery()
        query.site=itemData.Site
        query.goodsId=itemData.GoodsId
        // The details screen gets the query only as a JSON string.
        fragment.startActivity(GoodsDetailsActivity::class.java)
            .addParams("data",JsonUtils.parseToJson(query))
            .navigation()
    }

}
