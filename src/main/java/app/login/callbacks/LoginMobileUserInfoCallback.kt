/*
 * Handles the reply to a login lookup and passes the returned user ID on to the activity's
 * user-info request. The Boolean argument depends on the code: code 1 and code 4 take different
 * paths, and any other code toasts the server message.
 */
package app.login.callbacks

import com.jr.android.model.LoginModel
import com.jr.android.ui.login.mobile.LoginMobileActivity2
import app.upload.listener.ResponseCallback

/**
 * 用户信息查询回调
 */
class LoginMobileUserInfoCallback(
    private val activity: LoginMobileActivity2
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
                // For example, code 1 with data.id "42" calls requestUserInfo(true, "42"), while
                // code 4 with the same ID passes false.
                1 -> {
                    activity.requestUserInfo(true, model.data.id)
                }
                4 -> {
                    activity.requestUserInfo(false, model.data.id)
                }
                else -> {
                    activity.toast(model.msg)
                }
            }
        } else {
            activity.toast("登陆失败")
        }
    }

    override fun onFailure(e: Throwable, isCanceled: Boolean) {
    }
}
