/*
 * Completes login once the profile request for a known user id returns. With code 1 and data
 * present, it stores the id, saves the profile, broadcasts "appLoginSuc" and restores the game
 * account from the saved profile. goToMain then chooses between the main screen and invite-code
 * binding. Other codes show the server message, and a null body or a failure shows a retry toast.
 */
package app.login.invite

import app.game.CmGameSdk
import com.jr.android.App
import com.jr.android.model.UserModel
import com.jr.android.ui.MainActivity
import com.jr.android.ui.login.BindInviteCodeActivity
import com.jr.android.ui.login.LoginActivity
import app.upload.listener.ResponseCallback
import app.prefs.AppPrefs
import app.event.EventBus

class UserLoginCallback(
    private val activity: LoginActivity,
    private val userId: String,
    private val goToMain: Boolean
) : ResponseCallback<UserModel>() {
    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onFailure(e: Throwable, canceled: Boolean) {
        activity.toast("登陆失败，请重试")
    }

    override fun onResponse(response: UserModel?) {
        if (response != null) {
            if (response.code != 1 || response.data == null) {
                activity.toast(response.msg)
            } else {
                // The id is stored only after the profile reply is accepted, so a rejected reply
                // leaves "appUserID" unchanged.
                AppPrefs.INSTANCE.putValue("appUserID", userId as Object)
                App.instance.saveUserInfo(response)
                EventBus.send("appLoginSuc")
                // Runs after saveUserInfo, so getGameUserInfo sees the profile that was just
                // stored.
                CmGameSdk.restoreCmGameAccount(App.instance.getGameUserInfo())
                if (goToMain) {
                    MainActivity.action(activity)
                } else {
                    BindInviteCodeActivity.updateInviteCode(activity).navigation()
                }
            }
        } else {
            activity.toast("登陆失败，请重试")
        }
    }

    override fun onStart() {
        activity.loadingDialog.show("登陆中")
    }
}
