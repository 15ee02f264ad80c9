/*
 * Handles the reply to a bind request made from the SMS-check screen. The loading dialog is shown
 * at start and dismissed at end. A code of 1 marks the activity as logged in, stores the returned
 * user ID and then asks the activity for the user's info. Any other code shows the server message,
 * and a null reply shows a fixed toast.
 */
package app.login.callbacks

import app.prefs.AppPrefs
import app.upload.listener.ResponseCallback
import com.jr.android.model.LoginModel
import com.jr.android.ui.login.mobile.CheckMsgActivity

/**
 * 绑定回调
 */
class CheckMsgBindCallback(
    private val activity: CheckMsgActivity
) : ResponseCallback<LoginModel>() {

    override fun onStart() {
        activity.loadingDialog.show()
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(model: LoginModel?) {
        if (model != null) {
            if (model.code == 1) {
                activity.isLoginSuc = true
                // The ID is saved before requestUserInfo is called, so it is stored by the time
                // the follow-up request starts.
                AppPrefs.INSTANCE.putValue("appUserID", model.data.id)
                activity.requestUserInfo()
            } else {
                activity.toast(model.msg)
            }
        } else {
            activity.toast("绑定失败")
        }
    }

    override fun onFailure(e: Throwable, isCanceled: Boolean) {
    }
}
