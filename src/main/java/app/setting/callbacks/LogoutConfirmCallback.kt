/*
 * When the user confirms the dialog opened by SettingClickListener, it clears the game account,
 * activity stack and login state, calls saveCopy, then opens the login screen. A cancel does
 * nothing.
 */
package app.setting.callbacks

import app.game.CmGameSdk
import app.quick.view.ViewHolder
import com.jr.android.App
import com.jr.android.ui.login.LoginActivity
import com.jr.android.utils.BCUtils

class LogoutConfirmCallback(val owner: SettingClickListener) : (ViewHolder, Boolean) -> Unit {
    override fun invoke(holder: ViewHolder, confirmed: Boolean) {
        if (confirmed) {
            CmGameSdk.clearCmGameAccount()
            App.instance.clearAllActivity(LoginActivity::class.java.simpleName)
            App.instance.logout()
            BCUtils.logout()
            // saveCopy runs after the logout calls and before navigating to login.
            owner.activity.saveCopy()
            owner.activity.startActivity(LoginActivity::class.java).navigation()
        }
    }
}
