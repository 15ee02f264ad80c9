/*
 * Confirm callback for the share prompt in UserFragmentClickHandler. A true result opens
 * invite-code binding, with argument 3, from the handler's fragment's activity.
 */
package app.user.agent

import app.quick.view.ViewHolder
import com.jr.android.ui.login.BindInviteCodeActivity

class InviteCodeDialogCallback(private val listener: UserFragmentClickHandler) : (ViewHolder, Boolean) -> Unit {

    override fun invoke(holder: ViewHolder, confirmed: Boolean) {
        if (confirmed) {
            BindInviteCodeActivity.updateInviteCode(listener.fragment.activity!!, 3).navigation()
        }
    }
}
