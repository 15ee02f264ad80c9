/*
 * On a confirmed dialog result, opens BindInviteCodeActivity through updateInviteCode(…, 3) from
 * the receiver's fragment's activity. A false result is ignored.
 */
package app.user.agent

import app.quick.view.ViewHolder
import com.jr.android.ui.login.BindInviteCodeActivity

class InviteCodeBindCallbackAlt(private val handler: UserFragmentEventReceiver) : (ViewHolder, Boolean) -> Unit {

    override fun invoke(holder: ViewHolder, confirmed: Boolean) {
        if (confirmed) {
            BindInviteCodeActivity.updateInviteCode(handler.fragment.activity!!, 3).navigation()
        }
    }
}
