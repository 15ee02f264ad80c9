/*
 * Opens the goods detail screen for a tapped row: the item is looked up by position in the
 * fragment's own adapter, and its site and product_id are copied into a GoodsQuery that is passed
 * as JSON under the "data" key.
 */
package app.collect.callbacks

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import app.router.ActivityRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.collect.FooterListFragment
import com.jr.android.ui.goods.GoodsDetailsActivity

class FooterItemClickListener(private val fragment: FooterListFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<Any?, BaseViewHolder?>,
        view: View?,
        position: Int
    ) {
        // A null item at that position ends the click with no navigation.
        val item = fragment.adapter.getItem(position) ?: return
        val goodsQuery = GoodsQuery()
        goodsQuery.site = item.site
        goodsQuery.goodsId = item.product_id
        ActivityRouter.ActivityNavigator(fragment.activity, GoodsDetailsActivity::class.java)
            .addParams("data", JsonUtils.parseToJson(goodsQuery))
            .navigation()
    }
}
