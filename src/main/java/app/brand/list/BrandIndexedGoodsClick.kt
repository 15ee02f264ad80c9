/*
 * Click handler for one brand's goods entries: the clicked view's tag picks which of the brand's
 * items to open, and that item's Site and GoodsId go to GoodsDetailsActivity as a JSON GoodsQuery
 * under "data".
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

class BrandIndexedGoodsClick(val brandFragment:BrandListFragment, val brandBean: BrandListModel.DataBeanX.DataBean)
    : (View, BaseAdapter.BaseViewHolder)->Unit{
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        // The clicked view's tag holds the item index
        val index = Integer.parseInt(view.tag.toString())
        val goodsQuery = GoodsQuery()
        goodsQuery.site = brandBean.items!![index].Site
        goodsQuery.goodsId = brandBean.items!![index].GoodsId
        ActivityRouter.ActivityNavigator(brandFragment.context, GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(goodsQuery))
                .navigation()

    }
}
