/*
 * Click handler that leaves the invite-code screen. When the screen's type is 2 it opens the main
 * screen. Otherwise it sends the user on to mobile registration with the id, the mobile and any
 * nickname, cover and sex passed to the screen.
 */
package app.login.invite

import android.view.View
import com.jr.android.ui.MainActivity
import com.jr.android.ui.login.BindInviteCodeActivity
import com.jr.android.ui.login.mobile.LoginMobileActivity2

class BindInviteClickListener(private val activity: BindInviteCodeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.type == 2) {
            MainActivity.action(activity)
        } else {
            // Missing nickname, cover or sex params fall back to empty strings, so registration
            // receives non-null values.
            LoginMobileActivity2.register(
                activity,
                activity.id,
                activity.mobile,
                activity.getParams("nickname", ""),
                activity.getParams("cover", ""),
                activity.getParams("sex", "")
            ).navigation()
        }
    }
}
