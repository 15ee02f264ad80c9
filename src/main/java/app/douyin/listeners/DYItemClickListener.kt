/*
 * Opens goods details for a row tapped in the activity's dialogAdapter list, packing that row's
 * site and goods id into a GoodsQuery.
 */
package app.douyin.listeners

import android.view.View
import app.data.model.GoodsQuery
import app.net.JsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jr.android.ui.douyin.DYVideoActivity
import com.jr.android.ui.goods.GoodsDetailsActivity

/**
 * 商品项点击监听器
 */
class DYItemClickListener(
    private val activity: DYVideoActivity
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val query = GoodsQuery().apply {
            // Both fields are read from dialogAdapter, not from the adapter argument, and the !!
            // throws if that position has no item.
            site = activity.dialogAdapter.getItem(position)!!.Site
            goodsId = activity.dialogAdapter.getItem(position)!!.GoodsId
        }
        
        // The query is sent as JSON under the "data" key, in the same form as the other
        // goods-detail navigations here.
        activity.startActivity(GoodsDetailsActivity::class.java)
            .addParams("data", JsonUtils.parseToJson(query))
            .navigation()
    }
}
