/*
 * Handles the reply to a mobile login request, with a loading dialog shown on start and dismissed
 * on end. The response code picks the next step. Success stores the user id and fetches the
 * profile. Codes 2 and 3 send the user to registration with the phone, SMS code, nickname and
 * avatar kept by this callback. Code 4 stores the id and opens invite-code binding, and any other
 * code shows the server message.
 */
package app.login.invite

import com.jr.android.BaseActivity
import com.jr.android.model.LoginModel
import com.jr.android.ui.login.BindInviteCodeActivity
import com.jr.android.ui.login.LoginActivity
import com.jr.android.ui.login.mobile.LoginMobileActivity2
import app.upload.listener.ResponseCallback
import app.router.ActivityRouter.ActivityNavigator
import app.prefs.AppPrefs

class MobileLoginCallback(
    private val activity: LoginActivity,
    private val phone: String,
    private val smsCode: String,
    private val nickname: String,
    private val avatarUrl: String
) : ResponseCallback<LoginModel>() {
    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    /**
     * Only a toast is shown here; the loading dialog is closed in onEnd.
     */
    override fun onFailure(e: Throwable, canceled: Boolean) {
        activity.toast("网络异常")
    }

    override fun onResponse(response: LoginModel?) {
        var navigator: ActivityNavigator
        if (response != null) {
            when (response.code) {
                BaseActivity.SUC -> {
                    // The id is saved under "appUserID" before fetchUserInfo runs.
                    AppPrefs.INSTANCE.putValue("appUserID", response.data.id as Object)
                    activity.fetchUserInfo()
                }
                2, 3 -> {
                    // The constructor values are forwarded here, so the registration screen starts
                    // with what the user already entered.
                    navigator = LoginMobileActivity2.register2(activity, phone, smsCode, nickname, avatarUrl)
                    navigator.navigation()
                }
                4 -> {
                    // Code 4 stores the id as well, because the user is logged in but still has to
                    // bind an invite code.
                    AppPrefs.INSTANCE.putValue("appUserID", response.data.id as Object)
                    navigator = BindInviteCodeActivity.updateInviteCode(activity)
                    navigator.navigation()
                }
                else -> {
                    activity.toast(response.msg)
                }
            }
        } else {
            activity.toast("登陆失败，请重试")
        }
    }

    override fun onStart() {
        activity.loadingDialog.show()
    }
}
