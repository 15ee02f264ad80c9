/*
 * Opens the goods detail screen for whichever brand item the tapped view stands for. The item's
 * position comes from the view's tag, and its Site and GoodsId are passed as a JSON GoodsQuery
 * under "data".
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

class BrandTagItemClick(val adapter: BrandFragment.BrandSelectAdapter, val bean: BrandListModel.DataBeanX.DataBean)
    : (View, BaseAdapter.BaseViewHolder) -> Unit {
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        // The clicked view's tag holds the item index
        val index = view.tag.toString().toInt()
        val query = GoodsQuery()
        query.site = bean.items!![index].Site
        query.goodsId = bean.items!![index].GoodsId
        ActivityNavigator(adapter.context, GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(query))
                .navigation()
    }
}
