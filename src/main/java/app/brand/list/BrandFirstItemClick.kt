/*
 * Opens the goods detail screen for the brand's first item when a BrandSelectAdapter row is
 * tapped. It copies that item's Site and GoodsId into a GoodsQuery and passes it as JSON under the
 * "data" key.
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

class BrandFirstItemClick(val adapter: BrandFragment.BrandSelectAdapter, val bean: BrandListModel.DataBeanX.DataBean)
    : (View, BaseAdapter.BaseViewHolder) -> Unit {
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        val query = GoodsQuery()
        // items must be non-null and hold at least one entry, otherwise the !! or index 0 throws
        // inside the click.
        query.site = bean.items!![0].Site
        query.goodsId = bean.items!![0].GoodsId
        ActivityNavigator(adapter.context, GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(query))
                .navigation()
    }
}
