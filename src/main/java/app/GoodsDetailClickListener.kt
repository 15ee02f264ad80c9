/*
 * Handles clicks inside the goods dialog: the detail and buy buttons both build a query from the
 * bound goods' site and id and navigate to the "AwakeGoods" route with it as JSON. Every click,
 * including one on the close icon registered alongside them, dismisses the dialog afterwards.
 */
package app

import android.app.Dialog
import android.view.View
import app.data.model.GoodsQuery
import app.quick.view.ViewHolder
import app.net.JsonUtils
import app.router.NavigatorFactory
import com.juzhe.www.R

class GoodsDetailClickListener(
    private val owner: GoodsDialogBinder,
    private val dialog: Dialog
) : (View, ViewHolder) -> Unit {
    override fun invoke(view: View, vh: ViewHolder) {
        when (view.id) {
            R.id.lookDetailBtn -> {
                val goodsQuery = GoodsQuery().apply {
                    site = owner.goods.data.Site
                    goodsId = owner.goods.data.GoodsId
                }
                // The query travels as a one-element array holding its JSON text under the "data"
                // key.
                NavigatorFactory.Builder("AwakeGoods")
                    .addParams("data", arrayOf(JsonUtils.parseToJson(goodsQuery)))
                    .navigation(owner.activity.getActivity())
            }
            R.id.buyBtn -> {
                val goodsQuery = GoodsQuery().apply {
                    site = owner.goods.data.Site
                    goodsId = owner.goods.data.GoodsId
                }
                NavigatorFactory.Builder("AwakeGoods")
                    .addParams("data", arrayOf(JsonUtils.parseToJson(goodsQuery)))
                    .navigation(owner.activity.getActivity())
            }
        }
        // Sits after the when, so the dialog also closes when no branch matched.
        dialog.dismiss()
    }

}
