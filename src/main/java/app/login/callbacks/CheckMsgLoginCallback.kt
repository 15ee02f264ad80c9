/*
 * Handles the reply to an SMS-code login on the check screen, and the dialog shows a login label
 * while the call runs. Code 1 sets isLoginSuc, stores the returned user ID and starts the
 * user-info request on the activity. Other codes toast the server message, and a null reply toasts
 * a fixed failure text.
 */
package app.login.callbacks

import app.prefs.AppPrefs
import app.upload.listener.ResponseCallback
import com.jr.android.model.LoginModel
import com.jr.android.ui.login.mobile.CheckMsgActivity

/**
 * 验证码登录回调
 */
class CheckMsgLoginCallback(
    private val activity: CheckMsgActivity
) : ResponseCallback<LoginModel>() {

    override fun onStart() {
        activity.loadingDialog.show("登陆中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(model: LoginModel?) {
        if (model != null) {
            // Only code 1 counts as success here, and every other value, including 0, falls to the
            // toast branch.
            if (model.code == 1) {
                activity.isLoginSuc = true
                AppPrefs.INSTANCE.putValue("appUserID", model.data.id)
                activity.requestUserInfo()
            } else {
                activity.toast(model.msg)
            }
        } else {
            activity.toast("登陆失败")
        }
    }

    override fun onFailure(e: Throwable, isCanceled: Boolean) {
    }
}
