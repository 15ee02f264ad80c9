/*
 * Handles a tap on a header goods item. It reads the item from fragment.headAdapter by position,
 * not from the adapter it is given, so it fits only the list that headAdapter backs. Ads (isAd ==
 * 1) open their route, and other items open GoodsDetailsActivity.
 */
package app.ui.index.xg.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.xg.XGListFragment
import com.jr.android.utils.RouteUtils

class XgGoodsClickListener(private val fragment: XGListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        fragment.headAdapter.getItem(position).let {
            val itemData = it as GoodsList
            if (itemData.isAd == 1) RouteUtils.navigation(fragment.context!!, itemData.route)
            else GoodsDetailsActivity.action(fragment.activity!!, itemData.site, itemData.goodsId)
        }
    }
}
