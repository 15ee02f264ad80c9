/*
 * Dispatches clicks on the login screen by view id. The agreement TextView's selected state serves
 * as the consent flag, and both one-click login and WeChat login refuse to go on until it is set.
 * One-click login first checks whether the verification service is usable. If it is not, the user
 * falls back to the mobile login screen; if it is, lambdas holding this handler are passed to the
 * verification helper. The policy links open web pages, and the close icon acts as back.
 */
package app.login.invite

import android.view.View
import android.widget.TextView
import app.log.Logger2
import app.ResourceIds
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.jr.android.ui.WebActivity
import com.jr.android.ui.login.LoginActivity
import com.jr.android.ui.login.mobile.LoginMobileActivity2
import com.jr.android.utils.JVerificationUtils
import com.juzhe.www.R
import org.alnotia.async.ActionExecutor

class LoginViewClickHandler(@JvmField val activity: LoginActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        when (view.id) {
            R.id.agreementTv -> {
                val agreementTv = activity.findViewById(ResourceIds.agreementTv) as TextView
                // Toggles the consent flag; no other state is kept, so the view itself is the
                // source of truth.
                agreementTv.isSelected = !agreementTv.isSelected
            }

            R.id.closeIv -> {
                activity.onBackPressed()
            }

            R.id.loginOtherTv -> {
                val agreementTv = activity.findViewById(ResourceIds.agreementTv) as TextView
                if (!agreementTv.isSelected) {
                    activity.toast("请勾选协议")
                } else {
                    // Shown before the availability check, so both branches must dismiss it. The
                    // fallback branch dismisses it at once; the verification branch leaves it to
                    // the helper or the delayed lambda.
                    activity.loadingDialog.show()

                    if (!JVerificationInterface.checkVerifyEnable(activity)) {
                        activity.loadingDialog.dismiss()
                        activity.toast("当前网络环境不支持认证")
                        Logger2.e("当前网络环境不支持认证")
                        val loginMobileActivity2 = activity.startActivity(LoginMobileActivity2::class.java)
                        // WxResultLambda receives the result of the mobile login screen, with this
                        // handler as its owner.
                        loginMobileActivity2.navigation(WxResultLambda(this))
                    } else {
                        JVerificationUtils.oneKeyLogin(
                            activity,
                            activity.loadingDialog,
                            LoginOptionLambda(this),
                            ContentLambda(this),
                            MobileLoginLambda(this)
                        )
                        // Schedules DismissLoadingLambda 10000 ms (10 s) later, which bounds how
                        // long the loading dialog stays up if the verification flow never reports
                        // back.
                        ActionExecutor.delay(DismissLoadingLambda(this), 10000L)
                    }
                }
            }

            R.id.privateAgreementTv -> {
                WebActivity.startAction(
                    activity,
                    "隐私政策",
                    "http://api.vendor.example/webapp/privacy"
                )
            }

            R.id.userAgreementTv -> {
                WebActivity.startAction(
                    activity,
                    "用户协议",
                    "http://api.vendor.example/webapp/protocol"
                )
            }

            R.id.wechatLogin -> {
                val agreementTv = activity.findViewById(ResourceIds.agreementTv) as TextView
                if (!agreementTv.isSelected) {
                    activity.toast("请勾选协议")
                } else if (activity.isLoginSuc) {
                    activity.fetchUserInfo()
                } else {
                    activity.loginWx()
                }
            }
        }
    }
}
