/*
 * Does the same as ClassifyGoodsItemClick, line for line. It copies the tapped item's Site and
 * GoodsId into a GoodsQuery and opens goods details with its JSON.
 */
package app.classify.goodslist

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.goodsList.ClassifyGoodsListActivity

class ClassifyGoodsItemClickAlt(val activity: ClassifyGoodsListActivity) :
    Function3<View, Int, GoodsModel.DataBean, Unit> {

    override fun invoke(view: View, position: Int, itemData: GoodsModel.DataBean) {
        val query = GoodsQuery()
        query.site = itemData.Site
        query.goodsId = itemData.GoodsId

        // The target screen reads one JSON string under "data". The tapped view and position play
        // no part.
        activity.startActivity(GoodsDetailsActivity::class.java)
            .addParams("data", arrayOf(JsonUtils.parseToJson(query)))
            .navigation()
    }
}
