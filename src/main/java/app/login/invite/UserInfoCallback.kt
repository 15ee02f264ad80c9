/*
 * Handles the user-profile request made after login. A reply counts as success only with code 1
 * and non-null data. In that case the profile is saved, the main screen opens and "appLoginSuc" is
 * broadcast over EventBus. Any other reply, a null body or a failure shows a toast, and onEnd
 * closes the loading dialog.
 */
package app.login.invite

import com.jr.android.App
import com.jr.android.model.UserModel
import com.jr.android.ui.MainActivity
import com.jr.android.ui.login.LoginActivity
import app.upload.listener.ResponseCallback
import app.event.EventBus

class UserInfoCallback(private val activity: LoginActivity) : ResponseCallback<UserModel>() {
    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(e: Throwable, canceled: Boolean) {
        activity.toast("服务器竟然崩溃了")
    }

    override fun onResponse(response: UserModel?) {
        if (response != null) {
            if (response.code != 1 || response.data == null) {
                activity.toast(response.msg)
            } else {
                App.instance.saveUserInfo(response)
                // The dialog is dismissed here as well as in onEnd, so it is gone before
                // MainActivity opens.
                activity.loadingDialog.dismiss()
                MainActivity.action(activity)
                EventBus.send("appLoginSuc")
            }
        } else {
            activity.toast("获取用户信息失败，请重试")
        }
    }

    override fun onStart() {
        activity.loadingDialog.show("登陆中")
    }
}
