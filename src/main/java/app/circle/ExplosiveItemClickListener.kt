/*
 * Turns child clicks on the hot-product list into actions. Share, copy-comment and download each
 * map to an action name, which is sent with the item to the presenter's requestChangeLink. Tapping
 * the product body opens its details screen instead.
 */
package app.circle

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.circle.CircleFragment
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.juzhe.www.R
import app.data.model.GoodsQuery
import app.net.JsonUtils

class ExplosiveItemClickListener(val fragment: CircleFragment) :  BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val action: String
        var dataBean = fragment.explosiveAdapter.getItem(position)!!
        when (view.id) {
            R.id.shareTv -> {
                action = "share"
                dataBean = fragment.explosiveAdapter.getItem(position) ?: return
            }
            R.id.copyComment -> action = "comment"
            R.id.downloadTv -> action = "download"
            R.id.goodsLay -> {
                // The details screen gets a GoodsQuery built from the current category id and the
                // item id, serialized to JSON and passed under the "data" key.
                GoodsQuery().apply {
                    site = fragment.categoryId
                    goodsId = dataBean.itemid
                }.let{
                    fragment.startActivity(GoodsDetailsActivity::class.java)
                        .addParams("data", arrayOf(JsonUtils.parseToJson(it)))
                        .navigation()
                }

                // Returning early here means no link request is sent.
                return
            }
            else -> return
        }
        fragment.presenter.requestChangeLink(action, dataBean)
    }
}
