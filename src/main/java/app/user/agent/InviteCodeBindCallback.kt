/*
 * Dialog callback that opens the invite-code binding screen through updateInviteCode with argument
 * 3, but only on confirmation. The fragment must still be attached.
 */
package app.user.agent

import app.quick.view.ViewHolder
import com.jr.android.ui.login.BindInviteCodeActivity
import com.jr.android.ui.user.UserFragment

class InviteCodeBindCallback(private val fragment: UserFragment) : (ViewHolder, Boolean) -> Unit {

    override fun invoke(holder: ViewHolder, confirmed: Boolean) {
        if (confirmed) {
            BindInviteCodeActivity.updateInviteCode(fragment.activity!!, 3).navigation()
        }
    }
}
