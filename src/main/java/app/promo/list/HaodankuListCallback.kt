/*
 * Feeds paged responses into a BYListFragment's adapter: page 1 replaces the data and later pages
 * append. The next page number comes from the response's next_page rather than a local increment,
 * and onEnd touches the views only while the fragment is in the foreground.
 */
package app.promo.list

import app.ResourceIds
import app.upload.listener.ResponseCallback
import com.jr.android.newModel.HaodankuModel
import com.jr.android.ui.common.by.BYListFragment
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX

class HaodankuListCallback(private val fragment: BYListFragment) : ResponseCallback<HaodankuModel>() {

    override fun onStart() {
        if (fragment.page == 1)
            fragment.view!!.findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = true
    }

    override fun onEnd() {
        if (fragment.isForeground()) {
            fragment.view!!.findViewById<CompatSwipeRefreshLayout>(ResourceIds.refreshLayout).isRefreshing = false
            fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).refreshComplete()
        }
    }

    override fun onResponse(model: HaodankuModel?) {
        if (model != null) {
            if (fragment.page == 1) {
                // On page 1 a non-SUC code only shows msg; page stays 1 and the more-end flag is
                // unchanged.
                if (model.code != BaseFragment.SUC) {
                    fragment.toast(model.msg)
                    return
                }
                fragment.adapter.setNewData(model.data.data)
            } else {
                // On later pages a non-SUC code ends loading more, and page keeps its current
                // value.
                if (model.code != BaseFragment.SUC) {
                    fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).loadMoreEnd()
                    return
                }
                fragment.adapter.addData(model.data.data)
            }
            // The server supplies the next page number
            fragment.page = model.data.next_page
            fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).isMoreEnd = false
        } else {
            fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).loadMoreFailed();
        }
    }

    override fun onFailure(e: Throwable, canceled: Boolean) {}
}
