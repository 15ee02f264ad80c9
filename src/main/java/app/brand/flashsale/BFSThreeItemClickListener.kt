/*
 * Opens goods details for the brand entry item whose index is stored in the clicked view's tag.
 */
package app.brand.flashsale

import android.view.View
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.bigFlashSale.BFSListFragment
import org.alnotia.core.base.BaseAdapter

class BFSThreeItemClickListener(val adapter: BFSListFragment.Adapter, val bean: BrandListModel.DataBeanX.DataBean) : Function2<View, BaseAdapter.BaseViewHolder, Unit> {
    override fun invoke(view: View, vh: BaseAdapter.BaseViewHolder) {
        // the clicked view's tag holds the index of its item
        val pos = Integer.parseInt(view.tag.toString())
        // A tag of "2" opens items[2]; a null tag becomes the string "null", so parseInt throws
        // NumberFormatException.
        GoodsDetailsActivity.action(adapter.context, bean.items!![pos].Site, bean.items!![pos].GoodsId)
    }
}
