/*
 * Finishes a mobile login once the user record comes back. It stores the constructor's userId,
 * saves the user, broadcasts "appLoginSuc" and restores the game account from the saved data. Then
 * it opens either the main screen or the invite-code screen, depending on goToMain.
 */
package app.login.callbacks

import app.event.EventBus
import app.prefs.AppPrefs
import app.game.CmGameSdk
import app.upload.listener.ResponseCallback
import com.jr.android.App
import com.jr.android.model.UserModel
import com.jr.android.ui.MainActivity
import com.jr.android.ui.login.BindInviteCodeActivity
import com.jr.android.ui.login.mobile.LoginMobileActivity2

/**
 * 绑定回调
 */
class LoginMobileBindCallback(
    private val activity: LoginMobileActivity2,
    private val userId: String,
    private val goToMain: Boolean
) : ResponseCallback<UserModel>() {

    override fun onStart() {
        activity.loadingDialog.show("登陆中")
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(model: UserModel?) {
        if (model != null) {
            // Success needs both code 1 and non-null data. A reply with code 1 but null data drops
            // to the toast of model.msg.
            if (model.code == 1 && model.data != null) {
                // The stored ID is the userId passed to the constructor, not a value read from
                // this reply.
                AppPrefs.INSTANCE.putValue("appUserID", userId)
                App.instance.saveUserInfo(model)
                EventBus.send("appLoginSuc")
                // This runs after saveUserInfo, so gameUserInfo is read from the user that was
                // just saved.
                CmGameSdk.restoreCmGameAccount(App.instance.gameUserInfo)

                // When goToMain is true, MainActivity opens. When it is false, the invite-code
                // update screen is reached through navigation().
                if (goToMain) {
                    MainActivity.action(activity)
                } else {
                    BindInviteCodeActivity
                        .updateInviteCode(activity)
                        .navigation()
                }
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
