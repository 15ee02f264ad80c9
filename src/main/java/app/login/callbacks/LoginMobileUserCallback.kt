/*
 * Handles the user-info reply in the mobile login flow. Success needs code 1 and non-null data. It
 * saves the user to the App instance, dismisses the dialog, opens MainActivity and broadcasts
 * "appLoginSuc". Other codes, a null reply and a failure each show their own toast.
 */
package app.login.callbacks

import app.event.EventBus
import app.upload.listener.ResponseCallback
import com.jr.android.App
import com.jr.android.model.UserModel
import com.jr.android.ui.MainActivity
import com.jr.android.ui.login.mobile.LoginMobileActivity2

/**
 * 用户登录信息回调
 */
class LoginMobileUserCallback(
    private val activity: LoginMobileActivity2
) : ResponseCallback<UserModel>() {

    override fun onStart() {
        activity.loadingDialog.show("登陆中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(model: UserModel?) {
        if (model != null) {
            if (model.code == 1 && model.data != null) {
                App.instance.saveUserInfo(model)
                // The dialog is dismissed here before MainActivity opens, and onEnd then calls
                // dismiss again.
                activity.loadingDialog.dismiss()
                MainActivity.action(activity)
                EventBus.send("appLoginSuc")
            } else {
                activity.toast(model.msg)
            }
        } else {
            activity.toast("获取用户信息失败，请重试")
        }
    }

    override fun onFailure(e: Throwable, isCanceled: Boolean) {
        activity.toast("服务器竟然崩溃了")
    }
}
