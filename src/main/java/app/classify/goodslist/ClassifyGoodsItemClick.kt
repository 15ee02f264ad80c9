/*
 * Handles a tap on a goods item in the classify goods list. It copies the item's Site and GoodsId
 * into a GoodsQuery, converts that to JSON, and opens the goods details screen with it.
 */
package app.classify.goodslist

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.goodsList.ClassifyGoodsListActivity

class ClassifyGoodsItemClick(val activity: ClassifyGoodsListActivity) :
    Function3<View, Int, GoodsModel.DataBean, Unit> {

    override fun invoke(view: View, position: Int, itemData: GoodsModel.DataBean) {
        val query = GoodsQuery()
        query.site = itemData.Site
        query.goodsId = itemData.GoodsId

        // The JSON goes in as a one-element array under "data". The view and position arguments
        // are ignored, so only the item data decides what opens.
        activity.startActivity(GoodsDetailsActivity::class.java)
            .addParams("data", arrayOf(JsonUtils.parseToJson(query)))
            .navigation()
    }
}
