/*
 * Routes user-page clicks by view id, using state held on the UserFragment: model for user data,
 * qdModel for area-agent info and center for a route list. Most branches drop the tap while the
 * data they need is null, so taps before loading do nothing. The fragment field is public so
 * InviteCodeDialogCallback can reach its activity. That activity, like context, is force-unwrapped
 * and needs an attached fragment.
 */
package app.user.agent

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.event.EventBus
import app.filter.ClipboardUtils
import app.quavavo.util.StringUtils
import com.juzhe.www.R
import com.jr.android.ui.WebActivity
import com.jr.android.ui.collect.CollectActivity
import com.jr.android.ui.fans.FansActivity
import com.jr.android.ui.login.BindInviteCodeActivity
import com.jr.android.ui.order.OrderMainActivity
import com.jr.android.ui.setting.SettingActivity
import com.jr.android.ui.share.ShareActivity
import com.jr.android.ui.shouYi.ShouYiActivity
import com.jr.android.ui.user.QuYuDaiLiActivity
import com.jr.android.ui.user.UserFragment
import com.jr.android.ui.user.balance.BalanceActivity
import com.jr.android.utils.BCUtils
import com.jr.android.utils.RouteUtils

class UserFragmentClickHandler(val fragment: UserFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // Ids that are not listed fall through with no effect.
        when (view.id) {

            // All earnings labels, hints and the money container share one action: open
            // ShouYiActivity once model has loaded.
            R.id.shouyiTv0,
            R.id.shouyiTv1,
            R.id.shouyiTv2,
            R.id.shouyiTv3,
            R.id.shouyiTv0Hint,
            R.id.shouyiTv1Hint,
            R.id.shouyiTv2Hint,
            R.id.shouyiTv3Hint,
            R.id.earnTv,
            R.id.moneyContainer -> {
                if (fragment.model != null) ShouYiActivity.start(fragment.activity!!)
            }

            //余额
            R.id.withdrawTv -> {
                if (fragment.model == null) return
                fragment.startActivity(BalanceActivity::class.java)
                        .addParams("data", fragment.model!!.data.income)
                        .navigation()
            }

            //设置
            R.id.settingIv -> {
                fragment.startActivity(SettingActivity::class.java)
                        .addParams("title", "设置")
                        .navigation()
            }

            // Unlike its neighbours, this branch opens FansActivity without waiting for model.
            R.id.actionTv1 -> {
                fragment.startActivity(FansActivity::class.java)
                        .navigation()
            }

            //我的订单
            R.id.actionTv2 -> {
                if (fragment.model == null) return
                fragment.startActivity(OrderMainActivity::class.java)
                        .addParams("title", "我的订单")
                        .navigation()
            }

            //我的收藏
            R.id.actionTv3 -> {
                if (fragment.model == null) return
                CollectActivity.action(fragment.context!!)
            }
            //分享  -> 未绑定邀请人时先提示绑定
            R.id.actionTv4 -> {
                // Both the model and its data must be non-null; otherwise the tap is dropped.
                val data = fragment.model?.data ?: return
                // Sharing needs an invite code. Without one, a confirm dialog offers to bind it,
                // and InviteCodeDialogCallback opens the binding screen on confirmation.
                if (StringUtils.isEmpty(data.invite_code)) {
                    fragment.isOkDialog().default("执行该操作需要绑定邀请人")
                            .setBtnRight("去填写")
                            .setBtnLeft("稍后填写")
                            .show(InviteCodeDialogCallback(this))

                } else {
                    ShareActivity.action(fragment.activity!!, data.invite_code)
                }
            }
            //复制邀请码  -> 没有邀请码时去绑定
            R.id.inviteCodeCopyIv -> {
                val data = fragment.model?.data ?: return
                // Without a code, this skips any dialog and goes straight to binding. With a code,
                // it copies the code to the clipboard and shows a toast.
                if (StringUtils.isEmpty(data.invite_code)) {
                    BindInviteCodeActivity.updateInviteCode(fragment.activity!!, 3).navigation()
                } else {
                    ClipboardUtils.copyTxt(fragment.activity!!, data.invite_code)
                    fragment.toast("复制成功")
                }
            }
            //显示/隐藏邀请码
            R.id.inviteCodeIv -> {
                if (fragment.model == null) return
                // isSelected records whether the code is shown. A selected view is masked with
                // asterisks; an unselected one shows the code. The flag is then flipped, so an
                // unselected view shows the code and becomes selected.
                if (fragment.requireView().findViewById<TextView>(R.id.inviteCodeIv).isSelected) {
                    fragment.requireView().findViewById<TextView>(R.id.inviteCodeIv).text = "******"
                } else {
                    fragment.requireView().findViewById<TextView>(R.id.inviteCodeIv).text = fragment.model!!.data.invite_code
                }
                fragment.requireView().findViewById<TextView>(R.id.inviteCodeIv).isSelected = !fragment.requireView().findViewById<TextView>(R.id.inviteCodeIv).isSelected
            }

            //在淘宝中打开链接
            R.id.moneyValueTv -> {
                BCUtils.openTaobaoWithUrl(fragment.activity!!, "http://api.shop.example/login/coupon&userid=1000")
            }
            //公告详情
            R.id.noticeTv -> {
                if (fragment.model == null) return
                // data and data.notice are each checked, so a missing notice makes the tap a
                // no-op.
                val data = fragment.model!!.data ?: return
                if (data.notice != null) {
                    val title = data.notice.title
                    WebActivity.startAction(fragment.activity, title, data.notice.h5url)
                }
            }
            //区域代理
            R.id.card00 -> {
                // The agent screen title is qdModel's area_name followed by a fixed suffix.
                val qdModel = fragment.qdModel ?: return
                fragment.startActivity(QuYuDaiLiActivity::class.java)
                        .addParams("title", qdModel.basic.area_name + "代理")
                        .navigation()
            }
            R.id.userContainer -> {
                val center = fragment.center ?: return
                // Only the first center entry's route is used, and a null or empty list ignores
                // the tap.
                if (center.isEmpty()) {
                    return
                }
                RouteUtils.navigation(fragment.context!!, center[0].route)
            }
            R.id.msgTv -> {
                if (fragment.model == null) return
                // Hides the unread dot, then posts an Intent with the extra index=3 on EventBus
                // under the "homeIndex" tag.
                fragment.requireView().findViewById<View>(R.id.msgDotView).visibility = View.GONE
                EventBus.send(Intent().putExtra("index", 3), "homeIndex")
            }
        }
    }
}
