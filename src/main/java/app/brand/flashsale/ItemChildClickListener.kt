/*
 * Routes a child click in the flash-sale activity's brand list: the clicked entry either opens the
 * brand list screen or its flash-sale detail page.
 */
package app.brand.flashsale

import android.view.View
import app.router.ActivityRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.brandList.BrandListActivity
import com.jr.android.ui.index.bigFlashSale.BFSActivity
import com.jr.android.ui.index.bigFlashSale.BFSDetailActivity

class ItemChildClickListener(val activity: BFSActivity): BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any?, BaseViewHolder>,
        view: View, i: Int
    ) {
        val item = adapter.getItem(i!!) as BrandListModel.DataBeanX.DataBean
        // An id of "-1" opens the brand list; any other id goes as a string to
        // BFSDetailActivity.action.
        if (item.id == "-1") {
            ActivityRouter.ActivityNavigator(activity.activity, BrandListActivity::class.java).navigation()
        } else {
            BFSDetailActivity.action(activity, item.id.toString())
        }
    }

}
