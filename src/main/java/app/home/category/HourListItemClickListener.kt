/*
 * Opens goods detail from the hour list activity, using the tapped item's Site and GoodsId.
 */
package app.home.category

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.first.HourListActivity

class HourListItemClickListener(private val activity: HourListActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Positions with no item in the activity's adapter are ignored.
        val item = activity.adapter.getItem(position) ?: return

        GoodsDetailsActivity.action(activity, item.Site, item.GoodsId)
    }
}
