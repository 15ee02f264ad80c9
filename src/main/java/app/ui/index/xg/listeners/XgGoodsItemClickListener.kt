/*
 * Handles a tap on a main-list goods item. Ad entries (isAd == 1) open their route. Ordinary goods
 * open GoodsDetailsActivity only when the fragment has a selected session and AppUtils.compareTime
 * accepts today's date joined with that session's name as the hour. Otherwise a toast says the
 * event has not started.
 */
package app.ui.index.xg.listeners

import android.view.View
import app.filter.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.xg.XGListFragment
import com.jr.android.utils.RouteUtils
import app.util.AppUtils

class XgGoodsItemClickListener(private val fragment: XGListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        adapter.getItem(position).let {
            // The cast throws if the adapter holds anything other than GoodsList.
            val itemData = it as GoodsList
            if (itemData.isAd == 1) RouteUtils.navigation(fragment.context!!, itemData.route)
            else {
                // With no selected session, the tap on an ordinary item does nothing, and no toast
                // appears.
                fragment.selectItem?.let {
                    // 今天日期 + 所选场次的整点
                    val streamTime = String.format(
                        "%s %s:00",
                        DateUtils.toStr(DateUtils.timeInMillis(), DateUtils.YMD),
                        it.name
                    )
                    // Builds e.g. "2024-05-01 10:00" from today plus a session name of "10"; the
                    // details page opens only when AppUtils.compareTime accepts it.
                    if (AppUtils.compareTime(streamTime)) GoodsDetailsActivity.action(
                        fragment.activity!!,
                        itemData.site,
                        itemData.goodsId
                    )
                    else fragment.toast("活动尚未开始")
                }
            }
        }
    }
}
