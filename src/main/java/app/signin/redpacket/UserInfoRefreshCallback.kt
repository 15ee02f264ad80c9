/*
 * Runs after the user info refresh succeeds. It updates the cached user data, notifies the user
 * screen, and then reports the current task as complete.
 */
package app.signin.redpacket

import com.jr.android.App
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity
import com.jr.android.ui.user.UserFragment
import com.jr.android.utils.HttpRequestUtils
import app.prefs.AppPrefs
import app.event.EventBus
import app.net.callback.JsonCallback

class UserInfoRefreshCallback(@JvmField val activity: SigninRedpacketActivity) : JsonCallback<Any>() {

    override fun suc(value: Any) {
        // Copies the stored "tbNickname" preference into the cached user info, using an empty
        // string when the preference is missing.
        App.getInstance().userInfo().data.tb_rid_name = AppPrefs.INSTANCE.getValue("tbNickname", "")
        // The event key is the UserFragment class's simple name.
        EventBus.send(UserFragment::class.java.simpleName)
        // Reports the task id saved on the activity at click time. SigninRestartHandler handles
        // the outcome.
        HttpRequestUtils.taskComplete(activity, activity.idStr, SigninRestartHandler(this))
    }

}
