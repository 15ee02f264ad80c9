/*
 * Opens goods details for the second item of a brand entry in the flash-sale activity's list,
 * packing its Site and GoodsId into a GoodsQuery sent through the activity router.
 */
package app.brand.flashsale

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import app.router.ActivityRouter
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.bigFlashSale.BFSActivity
import org.alnotia.core.base.BaseAdapter

class DoubleSecondGoodsClickListener(val adapter: BFSActivity.Adapter, val bean: BrandListModel.DataBeanX.DataBean) : Function2<View, BaseAdapter.BaseViewHolder, Unit> {
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        var goodsQuery = GoodsQuery()
        // Index 1, so items must be non-null and hold at least two entries.
        goodsQuery.site = bean.items!![1].Site
        goodsQuery.goodsId = bean.items!![1].GoodsId
        ActivityRouter.ActivityNavigator(adapter.context, GoodsDetailsActivity::class.java)
                .addParams("data", arrayOf(JsonUtils.parseToJson(goodsQuery)))
                .navigation()
    }
}
