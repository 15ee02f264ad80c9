/*
 * Routes each click on the account safety screen by view id. Most rows just open another screen.
 * The WeChat and Taobao rows first check the cached user profile to decide between binding and
 * viewing or unbinding. This handler is also passed to the callbacks it creates, which reach the
 * screen through its activity field.
 */
package app.ui.safety.bind

import android.view.View
import com.cat.travel.share.LoginService
import com.jr.android.App
import com.jr.android.ui.setting.ShowLogoutActivity
import com.jr.android.ui.setting.ShowTBActivity
import com.jr.android.ui.setting.safety.AccountSafetyActivity
import com.jr.android.ui.setting.safety.BindAliPayActivity
import com.jr.android.ui.setting.safety.BindWechatActivity
import com.jr.android.ui.setting.safety.ModifyPsdActivity
import com.jr.android.ui.setting.safety.PhoneVerifyActivity
import com.jr.android.utils.BCUtils
import com.juzhe.www.R
import app.quavavo.util.StringUtils
import org.alnotia.dialog.QuickDialog

/**
 * activity is a plain JVM field so that WechatLoginCallback and the other callbacks built here can
 * read handler.activity.
 */
class AccountSafetyClick(@JvmField val activity: AccountSafetyActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        when (view.id) {
            R.id.logoutHintTv -> {
                activity.startActivity(ShowLogoutActivity::class.java)
                    .navigation()
            }
            R.id.mobileTvHint -> {
                activity.startActivity(PhoneVerifyActivity::class.java)
                    .navigation()
            }
            R.id.psdHintTv -> {
                ModifyPsdActivity.action(activity)
            }
            R.id.wechatTvHint -> {
                // An empty wx_account means no WeChat login is linked yet, so the tap starts
                // authorization whose result goes to WechatLoginCallback; otherwise it offers the
                // unbind dialog.
                if (StringUtils.isEmpty(App.getInstance().userInfo().data.wx_account)) {
                    LoginService.thirdParty("Wechat", WechatLoginCallback(this))
                } else {
                    QuickDialog.Builder(activity, R.layout.dialog_wechat_unbind)
                        .show(UnbindDialogBinder(this))
                }
            }
            R.id.wechatNumTvHint -> {
                activity.startActivity(BindWechatActivity::class.java)
                    .addParams("title", "填写微信号")
                    .navigation(NoopIntentResultListener.INSTANCE)
            }
            R.id.alipayTvHint -> {
                BindAliPayActivity.action(activity)
            }
            R.id.taobaoTvHint -> {
                // An empty tb_rid sends the user to authorization; otherwise the bound account is
                // shown and AccountRefreshOnResult handles the result when that screen returns.
                if (StringUtils.isEmpty(App.getInstance().userInfo().data.tb_rid)) {
                    BCUtils.auth(activity)
                } else {
                    activity.startActivity(ShowTBActivity::class.java)
                        .addParams("title", "")
                        .navigation(AccountRefreshOnResult(this))
                }
            }
            R.id.backIv -> {
                activity.onBackPressed()
            }
        }
    }

}
