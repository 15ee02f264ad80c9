/*
 * Opens goods details for whichever item of a brand entry the clicked view stands for, sending
 * that item's Site and GoodsId through the activity router as a GoodsQuery.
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

class TripleGoodsClickListener(val adapter: BFSActivity.Adapter, val bean: BrandListModel.DataBeanX.DataBean) : Function2<View, BaseAdapter.BaseViewHolder, Unit> {
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        // the clicked view's tag holds the index of its item
        val pos = Integer.parseInt(view.tag.toString())
        // A tag of "2" selects items[2]; a null tag becomes the string "null", so parseInt throws
        // NumberFormatException.
        val goodsQuery = GoodsQuery()
        goodsQuery.site = bean.items!![pos].Site
        goodsQuery.goodsId = bean.items!![pos].GoodsId
        ActivityRouter.ActivityNavigator(adapter.context, GoodsDetailsActivity::class.java)
                .addParams("data", arrayOf(JsonUtils.parseToJson(goodsQuery)))
                .navigation()
    }
}
