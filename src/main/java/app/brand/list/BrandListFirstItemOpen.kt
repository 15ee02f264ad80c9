/*
 * Opens GoodsDetailsActivity from BrandListFragment for the first item of the tapped brand. It
 * serializes a GoodsQuery holding that item's Site and GoodsId and passes it under "data".
 */
package app.brand.list

import android.view.View
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.brand.BrandListFragment
import com.jr.android.ui.goods.GoodsDetailsActivity
import app.net.JsonUtils
import app.router.ActivityRouter.ActivityNavigator
import app.data.model.GoodsQuery
import org.alnotia.core.base.BaseAdapter

class BrandListFirstItemOpen(val fragment: BrandListFragment, val bean: BrandListModel.DataBeanX.DataBean)
    : (View, BaseAdapter.BaseViewHolder) -> Unit {
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        val query = GoodsQuery()
        // Only items[0] is read, so the list must be non-null and non-empty when the click fires.
        query.site = bean.items!![0].Site
        query.goodsId = bean.items!![0].GoodsId
        ActivityNavigator(fragment.context, GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(query))
                .navigation()
    }
}
