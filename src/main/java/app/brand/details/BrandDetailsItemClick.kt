/*
 * Handles a tap on a brand-details list item by copying the item's Site and GoodsId into a
 * GoodsQuery and opening GoodsDetailsActivity with it.
 */
package app.brand.details

import android.view.View
import com.jr.android.model.BrandDetailsModel
import com.jr.android.ui.brandDetails.BrandDetailsActivity
import com.jr.android.ui.goods.GoodsDetailsActivity
import app.data.model.GoodsQuery
import app.net.JsonUtils

class BrandDetailsItemClick(val activity: BrandDetailsActivity):(View, Int, BrandDetailsModel.DataBean.ItemsBean) -> Unit {
    override fun invoke(view: View , position: Int, itemData: BrandDetailsModel.DataBean.ItemsBean) {
        val goodsQuery= GoodsQuery()
        goodsQuery.site=itemData.Site
        goodsQuery.goodsId=itemData.GoodsId
        // The goods page gets the query only as a JSON string under the key "data", so the
        // receiving side must parse that same key.
        activity.startActivity(GoodsDetailsActivity::class.java)
                .addParams("data", JsonUtils.parseToJson(goodsQuery))
                .navigation()
    }

}
