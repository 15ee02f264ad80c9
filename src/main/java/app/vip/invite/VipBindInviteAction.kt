/*
 * Acts as a dialog result callback: a confirmed result starts the navigation built by
 * BindInviteCodeActivity.updateInviteCode with 3, and a declined one does nothing.
 */
package app.vip.invite

import com.jr.android.ui.login.BindInviteCodeActivity
import com.jr.android.ui.vip.VIPFragment121
import app.quick.view.ViewHolder

class VipBindInviteAction(private val fragment: VIPFragment121) : (ViewHolder, Boolean) -> Unit {
    override fun invoke(v: ViewHolder, confirmed: Boolean) {
        if (confirmed) {
            // Needs the fragment attached, because activity!! throws otherwise.
            BindInviteCodeActivity.updateInviteCode(fragment.activity!!, 3).navigation()
        }
    }
}
