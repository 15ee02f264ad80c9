/*
 * Handles a row click in the brand detail list by fetching the row's item from the activity's
 * adapter at the clicked position and opening its goods details.
 */
package app.brand.flashsale

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.model.BrandDetailsModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.bigFlashSale.BFSDetailActivity

class FlashDetailItemClickListener(val activity: BFSDetailActivity): BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any?, BaseViewHolder>,
        view: View, i: Int
    ) {
        val item = activity.adapter.getItem(i!!) as BrandDetailsModel.DataBean.ItemsBean
        if (item != null) {
            // activity.activity must be non-null here, otherwise !! throws.
            GoodsDetailsActivity.action(activity.activity!!, item.Site, item.GoodsId)
        }
    }

}
