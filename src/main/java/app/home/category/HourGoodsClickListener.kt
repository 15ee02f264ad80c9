/*
 * Opens goods detail for a tapped item in the fragment's hour list, using its Site and GoodsId.
 */
package app.home.category

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.first.OtherFragment

class HourGoodsClickListener(private val fragment: OtherFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Looks the item up in fragment.hourRvAdapter rather than in the adapter argument, so the
        // position must match that adapter.
        GoodsDetailsActivity.action(fragment.context!!, fragment.hourRvAdapter.getItem(position)!!.Site,
                fragment.hourRvAdapter.getItem(position)!!.GoodsId)
    }
}
