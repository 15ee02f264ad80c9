/*
 * Opens the goods details screen for the first item of a brand entry when its view is clicked,
 * using the list adapter's context.
 */
package app.brand.flashsale

import android.view.View
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.bigFlashSale.BFSListFragment
import org.alnotia.core.base.BaseAdapter

class BFSOneItemClickListener(val adapter: BFSListFragment.Adapter, val bean: BrandListModel.DataBeanX.DataBean) : Function2<View, BaseAdapter.BaseViewHolder, Unit> {
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        // Throws if items is null or empty.
        GoodsDetailsActivity.action(adapter.context, bean.items!![0].Site, bean.items!![0].GoodsId)

    }
}
