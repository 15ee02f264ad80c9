/*
 * Runs the same confirmed-logout sequence for LogoutClickListener. Instead of saveCopy, it stores
 * the current clipboard text under "otherSearchWord" before opening the login screen.
 */
package app.setting.callbacks

import app.filter.ClipboardUtils
import app.game.CmGameSdk
import app.prefs.AppPrefs
import app.quick.view.ViewHolder
import com.jr.android.App
import com.jr.android.ui.login.LoginActivity
import com.jr.android.utils.BCUtils

class LogoutSearchResetCallback(val owner: LogoutClickListener) : (ViewHolder, Boolean) -> Unit {
    override fun invoke(holder: ViewHolder, confirmed: Boolean) {
        if (confirmed) {
            CmGameSdk.clearCmGameAccount()
            App.instance.clearAllActivity(LoginActivity::class.java.simpleName)
            App.instance.logout()
            BCUtils.logout()
            // Any throwable from reading the clipboard is printed and replaced by an empty string.
            // This way the preference is still written and navigation to login still happens.
            val clipboardText = try {
                ClipboardUtils.parseTxt(owner.activity)
            } catch (e: Throwable) {
                e.printStackTrace()
                ""
            }
            AppPrefs.INSTANCE.putValue("otherSearchWord", clipboardText)
            owner.activity.startActivity(LoginActivity::class.java).navigation()
        }
    }
}
