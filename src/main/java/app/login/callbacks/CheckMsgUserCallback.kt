/*
 * Handles the user-info reply that ends the SMS-check login. On code 1 it saves the user into the
 * App instance, opens MainActivity and broadcasts "appLoginSuc" on the event bus. A null reply and
 * a request failure both show the same retry toast.
 */
package app.login.callbacks

import app.event.EventBus
import app.upload.listener.ResponseCallback
import com.jr.android.App
import com.jr.android.model.UserModel
import com.jr.android.ui.MainActivity
import com.jr.android.ui.login.mobile.CheckMsgActivity

/**
 * 用户信息回调
 */
class CheckMsgUserCallback(
    private val activity: CheckMsgActivity
) : ResponseCallback<UserModel>() {

    override fun onStart() {
        activity.loadingDialog.show("登陆中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(model: UserModel?) {
        if (model != null) {
            if (model.code == 1) {
                // Saving comes first, so the user is already stored when MainActivity opens and
                // when "appLoginSuc" is sent.
                App.instance.saveUserInfo(model)
                MainActivity.action(activity)
                EventBus.send("appLoginSuc")
            } else {
                activity.toast(model.msg)
            }
        } else {
            activity.toast("登陆失败，请重试")
        }
    }

    override fun onFailure(e: Throwable, isCanceled: Boolean) {
        activity.toast("登陆失败，请重试")
    }
}
