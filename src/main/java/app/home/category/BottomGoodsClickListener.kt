/*
 * Opens the goods detail screen for a tapped item in the fragment's bottom list, passing that
 * item's site and goods id.
 */
package app.home.category

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.first.OtherFragment

class BottomGoodsClickListener(private val fragment: OtherFragment) : BaseQuickAdapter.OnItemClickListener {


    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Reads the item from fragment.bottomAdapter, not from the adapter argument, so the
        // position must index an existing item there.
        GoodsDetailsActivity.action(fragment.context!!, fragment.bottomAdapter.getItem(position)!!.site, fragment.bottomAdapter.getItem(position)!!.goodsId)
    }
}
