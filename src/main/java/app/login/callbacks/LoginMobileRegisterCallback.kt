/*
 * Handles the reply to a mobile register or login request and routes by code. The phone, SMS code,
 * invite code and password are kept so the form can be reopened with the same values. Success
 * stores the user ID and asks the activity to save the user info. Codes 2 and 3 reopen the
 * register form. Code 4 stores the ID and sends the user to the invite-code screen, and any other
 * code toasts the server message.
 */
package app.login.callbacks

import app.prefs.AppPrefs
import app.upload.listener.ResponseCallback
import com.jr.android.BaseActivity
import com.jr.android.model.LoginModel
import com.jr.android.ui.login.BindInviteCodeActivity
import com.jr.android.ui.login.mobile.LoginMobileActivity2

/**
 * 登录回调
 */
class LoginMobileRegisterCallback(
    private val activity: LoginMobileActivity2,
    private val phone: String,
    private val smsCode: String,
    private val inviteCode: String,
    private val password: String
) : ResponseCallback<LoginModel>() {

    override fun onStart() {
        activity.loadingDialog.show()
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(model: LoginModel?) {
        if (model != null) {
            when (model.code) {
                // BaseActivity.SUC is the success code, and the ID must be stored before
                // requestSaveUserInfo is called.
                BaseActivity.SUC -> {
                    AppPrefs.INSTANCE.putValue("appUserID", model.data.id)
                    activity.requestSaveUserInfo()
                }
                // Codes 2 and 3 run the same code. Each one reopens LoginMobileActivity2 through
                // register2 with all four entered values.
                2 -> {
                    LoginMobileActivity2
                        .register2(
                            activity, phone, smsCode,
                            inviteCode, password
                        )
                        .navigation()
                }
                3 -> {
                    LoginMobileActivity2
                        .register2(
                            activity, phone, smsCode,
                            inviteCode, password
                        )
                        .navigation()
                }
                // Code 4 stores the ID like success does, but it skips requestSaveUserInfo and
                // goes straight to the invite-code update.
                4 -> {
                    AppPrefs.INSTANCE.putValue("appUserID", model.data.id)
                    BindInviteCodeActivity
                        .updateInviteCode(activity)
                        .navigation()
                }
                else -> {
                    activity.toast(model.msg)
                }
            }
        } else {
            activity.toast("登陆失败，请重试")
        }
    }

    /**
     * A request failure shows a network toast, which is separate from the null-reply toast.
     */
    override fun onFailure(e: Throwable, isCanceled: Boolean) {
        activity.toast("网络异常")
    }
}
