/*
 * Opens the goods detail screen for the brand's second item when a BrandSelectAdapter row is
 * tapped. That item's Site and GoodsId go into a GoodsQuery, which is passed as JSON under "data".
 */
package app.brand.list

import android.view.View
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.brand.BrandFragment
import com.jr.android.ui.goods.GoodsDetailsActivity
import app.net.JsonUtils
import app.router.ActivityRouter.ActivityNavigator
import app.data.model.GoodsQuery
import org.alnotia.core.base.BaseAdapter

class BrandSecondItemClick(val adapter: BrandFragment.BrandSelectAdapter, val bean: BrandListModel.DataBeanX.DataBean)
    : (View, BaseAdapter.BaseViewHolder) -> Unit {
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        val query = GoodsQuery()
        // Index 1 needs at least two items; a brand with a single item throws
        // IndexOutOfBoundsException here.
        query.site = bean.items!![1].Site
        query.goodsId = bean.items!![1].GoodsId
        ActivityNavigator(adapter.context, GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(query))
                .navigation()
    }
}
