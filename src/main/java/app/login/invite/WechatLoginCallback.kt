/*
 * Handles the reply to a WeChat login and moves on to the profile request with the returned user
 * id. Code 1 passes true and code 4 passes false to requestUserInfo, and other codes show the
 * server message. On failure no toast is shown, and onEnd closes the loading dialog.
 */
package app.login.invite

import com.jr.android.model.LoginModel
import com.jr.android.ui.login.LoginActivity
import app.upload.listener.ResponseCallback

class WechatLoginCallback(private val activity: LoginActivity) : ResponseCallback<LoginModel>() {
    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(e: Throwable, canceled: Boolean) {}

    override fun onResponse(response: LoginModel?) {
        if (response != null) {
            when (response.code) {
                // A null data field with code 1 or 4 would throw when id is read, as nothing
                // checks it here.
                1 -> activity.requestUserInfo(true, response.data.id)
                4 -> activity.requestUserInfo(false, response.data.id)
                else -> activity.toast(response.msg)
            }
        } else {
            activity.toast("登陆失败")
        }
    }

    override fun onStart() {
        activity.loadingDialog.show()
    }
}
