/*
 * Feeds a paged goods response into a BYListFragment's adapter and list. Page 1 shows the refresh
 * spinner while loading and replaces the data; later pages append. onEnd stops the spinner and
 * advances fragment.page by one, whatever the response held.
 */
package app.promo.list

import app.ResourceIds
import app.upload.listener.ResponseCallback
import com.jr.android.BaseActivity
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.common.by.BYListFragment
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

class GoodsListCallback(private val fragment: BYListFragment) : ResponseCallback<GoodsModel>() {

    override fun onStart() {
        if (fragment.page == 1)
            fragment.view!!.findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = true
    }

    override fun onEnd() {
        fragment.view!!.findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = false
        fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).refreshComplete()
        fragment.page += 1
    }

    override fun onResponse(model: GoodsModel?) {
        if (model != null) {
            // Page 1 takes model.data without checking the code.
            if (fragment.page == 1) {
                fragment.adapter.setNewData(model.data)
            } else {
                // On later pages a NO_MORE code, or any code other than SUC, marks the end of
                // loading more and adds nothing.
                if (model.code == BaseActivity.NO_MORE || model.code != BaseFragment.SUC) {
                    fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).loadMoreEnd()
                    return;
                }
                fragment.adapter.addData(model.data)
            }
            fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).isMoreEnd = false
        } else {
            fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).loadMoreFailed();
        }
    }

    override fun onFailure(e: Throwable, canceled: Boolean) {}
}
