/*
 * Handles taps on home child list items: ad entries follow their route, and all others open the
 * goods detail screen.
 */
package app.home.category

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.GoodsList
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.index.first.HomeChildListFragment
import com.jr.android.utils.RouteUtils

class HomeGoodsItemClickListener(private val fragment: HomeChildListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // Every item in this adapter must be a GoodsList; the cast fails otherwise.
        val goodsModel = adapter.getItem(position) as GoodsList

        if (goodsModel.isAd == 1) {
            RouteUtils.navigation(fragment.activity!!, goodsModel.route)
        } else {
            // A null videoUrl is passed on as an empty string.
            GoodsDetailsActivity.action(fragment.activity!!, goodsModel.site, goodsModel.goodsId, goodsModel.videoUrl ?: "")
        }
    }
}
