/*
 * Routes taps in ObtainFragment by view id to four actions: the friend list, inviting, loading a
 * reward video, and withdrawal. Inviting needs an invite code on the user, and withdrawal needs a
 * bound Alipay account first. Screens open through ActivityNavigator or the target activities'
 * action helpers. Deferred work is handed to callback objects that get this listener, so they
 * reach the fragment through its fragment field.
 */
package app.valnefen.reward

import android.view.View
import app.ad.reward.RewardVideoService
import com.jr.android.App
import com.jr.android.ui.valnefen.yyyPlus.FriendListActivity
import com.jr.android.ui.valnefen.yyyPlus.ObtainFragment
import com.jr.android.ui.setting.safety.BindAliPayActivity
import com.jr.android.ui.share.ShareActivity
import com.jr.android.ui.tiXian.WithdrawActivity
import com.juzhe.www.R
import app.router.ActivityRouter.ActivityNavigator
import app.quavavo.util.StringUtils
import app.datepicker.dialog.ConfirmDialog

class ObtainFragmentClickListener(@JvmField val fragment: ObtainFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        when (view.id) {
            R.id.allTv -> {
                ActivityNavigator(fragment.context!!, FriendListActivity::class.java).navigation()
            }
            R.id.inviteTv -> {
                // If the user model or its data is null, this tap does nothing.
                val model = App.instance.userInfo()
                if (model != null) {
                    val data = model.data
                    if (data != null) {
                        // With no invite code, the user is first asked to bind an inviter. The
                        // dialog's action gets the user data and this listener.
                        if (StringUtils.isEmpty(data.invite_code)) {
                            val dialog = ConfirmDialog(fragment.activity)
                                    .default("执行该操作需要绑定邀请人")
                                    .setBtnRight("去填写")
                                    .setBtnLeft("稍后填写")
                            dialog.show(InviteCodeBindAction(data, this))
                        } else {
                            ShareActivity.action(fragment.activity!!, data.invite_code)
                        }
                    }
                }
            }
            R.id.obtainMoneyLl -> {
                // Each tap creates a new RewardVideoService for the fragment's activity, and all
                // three handlers passed to loadAd are given this listener.
                val service = RewardVideoService(fragment.activity!!, adID = "YOUR_REWARD_AD_SLOT_ID")
                service.loadAd(WalletVideoLoadedHandler(this),
                        WalletLoadAction(this), RetryRefreshAction(this))
            }
            R.id.withdrawBtn -> {
                // An empty Alipay account sends the user to the bind screen; otherwise
                // WithdrawActivity opens with the argument 1.
                if (StringUtils.isEmpty(App.instance.userInfo().data.alipay_account)) {
                    BindAliPayActivity.action(fragment.context!!)
                } else {
                    WithdrawActivity.action(fragment.context!!, 1)
                }
            }
        }
    }
}
