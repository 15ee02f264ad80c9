/*
 * Opens goods details when an order row is tapped, sending the row's site and goods id as a JSON
 * GoodsQuery.
 */
package app.order.callbacks

import android.view.View
import com.jr.android.model.OrderModel
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.jr.android.ui.order.OrderListFragment
import app.data.model.GoodsQuery
import app.net.JsonUtils
import app.router.ActivityRouter

class OrderListItemClickListener(val fragment: OrderListFragment) : (View, Int, OrderModel.DataBean.ItemsBean) -> Unit {

    override fun invoke(view: View, position: Int, itemData: OrderModel.DataBean.ItemsBean) {
        // Only rows that are not private and are clickable navigate, e.g. is_privacy=false with
        // is_click=true; any other row ignores the tap.
        if (!itemData.is_privacy && itemData.is_click) {
            val goodsQuery = GoodsQuery()
            goodsQuery.site = itemData.site
            goodsQuery.goodsId = itemData.goods_id

            // The JSON is wrapped in a one-element string array under the key data.
            ActivityRouter.ActivityNavigator(fragment.activity, GoodsDetailsActivity::class.java)
                    .addParams("data", arrayOf(JsonUtils.parseToJson(goodsQuery)))
                    .navigation()
        }
    }
}
