/*
 * Dispatches taps on the child views of a circle list row. Tapping the goods area or the coupon
 * label opens goods details. Share, download and copy each need an invite code on the current
 * user; without one, a confirm dialog is shown whose gate object can open the bind-invite-code
 * screen, and the action stops. Share uses the item's stored ShareUrl, while download and copy
 * call requestChangeLink with the tags "download" and "comment".
 */
package app.circle

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.App
import com.jr.android.model.ExplosiveProductsModel
import com.jr.android.ui.circle.CircleItemFragment1
import com.jr.android.ui.goods.GoodsDetailsActivity
import com.juzhe.www.R
import app.quavavo.util.StringUtils

class CircleItemChildClick(val fragment: CircleItemFragment1) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
        // The item is read from the fragment's adapter rather than the adapter parameter, and must
        // be an ExplosiveProductsModel.DataBean or the cast throws.
        val bean = fragment.adapter.getItem(position)!! as ExplosiveProductsModel.DataBean
        when (view.id) {
            R.id.goodsContainer,R.id.lingQuanTv -> GoodsDetailsActivity.action(fragment.activity!!, bean.site, bean.itemid)
            R.id.shareTv -> {
                // Sharing requires a bound inviter; otherwise offer to bind one
                if (StringUtils.isEmpty(App.instance.userInfo().data.invite_code)){
                    fragment.isOkDialog()
                            .default("执行该操作需要绑定邀请人")
                            .setBtnRight("去填写")
                            .setBtnLeft("稍后填写")
                            .show(ShareInviteCodeGate(this))
                    // The share is not resumed after the user binds an inviter; they must tap
                    // again.
                    return
                }
                bean?.apply { fragment.getTaoWordsSuc("share",bean, bean.ShareUrl) }
            }
            R.id.downloadTv ->{
                if (StringUtils.isEmpty(App.instance.userInfo().data.invite_code)){
                    fragment.isOkDialog()
                            .default("执行该操作需要绑定邀请人")
                            .setBtnRight("去填写")
                            .setBtnLeft("稍后填写")
                            .show(DownloadInviteCodeGate(this))
                    return
                }
                fragment.requestChangeLink("download",bean)
            }
            R.id.copyTv ->{
                if (StringUtils.isEmpty(App.instance.userInfo().data.invite_code)){
                    fragment.isOkDialog()
                            .default("执行该操作需要绑定邀请人")
                            .setBtnRight("去填写")
                            .setBtnLeft("稍后填写")
                            .show(CopyInviteCodeGate(this))
                    return
                }
                fragment.requestChangeLink("comment",bean)
            }
        }
    }
}
