/*
 * Opens the goods details screen for the first of a brand entry's items, handing its Site and
 * GoodsId to GoodsDetailsActivity.action with the adapter's context.
 */
package app.brand.flashsale

import android.view.View
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.bigFlashSale.BFSListFragment
import org.alnotia.core.base.BaseAdapter

class BFSTwoItemFirstClickListener(val adapter: BFSListFragment.Adapter, val bean: BrandListModel.DataBeanX.DataBean) : Function2<View, BaseAdapter.BaseViewHolder, Unit> {
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        // Needs items non-null with at least one element.
        GoodsDetailsActivity.action(adapter.context, bean.items!![0].Site, bean.items!![0].GoodsId)
    }
}
