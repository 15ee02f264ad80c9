/*
 * Opens the goods details screen for a tapped row, passing that item's site and product id as a
 * GoodsQuery serialized to JSON under the key "data".
 */
package app.collect.callbacks

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.jr.android.ui.collect.CollectListFragment
import com.jr.android.ui.goods.GoodsDetailsActivity
import app.router.ActivityRouter.ActivityNavigator

class CollectItemClickListener(val fragment: CollectListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is read from the fragment's adapter, not from the adapter argument.
        val item = fragment.adapter.getItem(position)
        // A null item ends the click without navigating.
        if (item != null) {
            val query = GoodsQuery()
            query.site = item.site
            query.goodsId = item.product_id
            ActivityNavigator(fragment.activity, GoodsDetailsActivity::class.java).addParams("data", JsonUtils.parseToJson(query)).navigation()
        }
    }
}
