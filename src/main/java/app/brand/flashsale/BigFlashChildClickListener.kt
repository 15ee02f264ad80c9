/*
 * Routes child-view clicks on the flash-sale list. The row at the clicked position is read from
 * the adapter as a brand DataBean, and its id decides between opening the brand list screen and
 * that sale's detail screen.
 */
package app.brand.flashsale

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.brandList.BrandListActivity
import com.jr.android.ui.index.bigFlashSale.BFSDetailActivity
import com.jr.android.ui.index.bigFlashSale.BFSListFragment
import app.router.ActivityRouter

class BigFlashChildClickListener(private val fragment: BFSListFragment) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Any other item type at this position throws ClassCastException here.
        val deal = adapter.getItem(position) as BrandListModel.DataBeanX.DataBean
        // An id of "-1" opens the full brand list instead of a single sale
        if (deal.id == "-1") {
            ActivityRouter.ActivityNavigator(fragment.activity, BrandListActivity::class.java).navigation()
        } else {
            BFSDetailActivity.action(fragment.context!!, deal.id.toString())
        }
    }
}
