/*
 * Opens goods details for an item tapped in a JHSListFragment list, sending its site and goods id
 * as JSON under the "data" key.
 */
package app.jhs.listeners

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.common.jhs.JHSListFragment
import com.jr.android.ui.goods.GoodsDetailsActivity

/**
 * JHS 列表商品点击处理，跳转到商品详情
 */
class JhsGoodsClickHandler(
    private val fragment: JHSListFragment
) : (View, Int, GoodsModel.DataBean) -> Unit {
    
    /**
     * Only itemData feeds the query; view and position are ignored, so the tapped item must be
     * passed in directly.
     */
    override fun invoke(view: View, position: Int, itemData: GoodsModel.DataBean) {
        val query = GoodsQuery().apply {
            site = itemData.Site
            goodsId = itemData.GoodsId
        }
        fragment.startActivity(GoodsDetailsActivity::class.java)
            .addParams("data", JsonUtils.parseToJson(query))
            .navigation()
    }
}
