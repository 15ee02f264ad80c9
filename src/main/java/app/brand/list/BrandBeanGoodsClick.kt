/*
 * Click handler bound to one brand row: whichever view is clicked, it opens goods details for a
 * fixed item of that brand, sending its Site and GoodsId as a JSON GoodsQuery under "data".
 */
package app.brand.list

import android.view.View
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.brand.BrandListFragment
import com.jr.android.ui.goods.GoodsDetailsActivity
import app.data.model.GoodsQuery
import app.net.JsonUtils
import app.router.ActivityRouter
import org.alnotia.core.base.BaseAdapter

class BrandBeanGoodsClick(val brandFragment:BrandListFragment, val brandBean: BrandListModel.DataBeanX.DataBean):(View, BaseAdapter.BaseViewHolder) -> Unit{
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        // Always opens the brand's item at index 1
        val goodsQuery = GoodsQuery()
        // items must be non-null and hold at least two entries, or this line throws before any
        // navigation happens.
        goodsQuery.site = brandBean.items!![1].Site
        goodsQuery.goodsId = brandBean.items!![1].GoodsId
        ActivityRouter.ActivityNavigator(brandFragment.context, GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(goodsQuery))
                .navigation()
    }
}
