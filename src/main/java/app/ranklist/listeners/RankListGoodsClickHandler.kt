/*
 * Opens goods details for a tapped ranking-list item, navigating from the fragment's activity with
 * the item's site and goods id sent as JSON under the "data" key.
 */
package app.ranklist.listeners

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.common.ranklist.RankListListFragment
import com.jr.android.ui.goods.GoodsDetailsActivity
import app.router.ActivityRouter

/**
 * 排行榜商品列表点击处理
 */
class RankListGoodsClickHandler(
    private val fragment: RankListListFragment
) : Function3<View, Int, GoodsModel.DataBean, Unit> {
    /**
     * view and position are unused; only itemData feeds the query.
     */
    override fun invoke(view: View, position: Int, itemData: GoodsModel.DataBean) {
        // 创建查询参数并跳转到商品详情
        val query = GoodsQuery().apply {
            site = itemData.Site
            goodsId = itemData.GoodsId
        }
        
        ActivityRouter.ActivityNavigator(fragment.activity, GoodsDetailsActivity::class.java)
            .addParams("data", JsonUtils.parseToJson(query))
            .navigation()
    }
}
