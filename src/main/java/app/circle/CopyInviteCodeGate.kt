/*
 * Button callback for the invite-code dialog shown before copying: when isChecked is true it opens
 * the bind-invite-code screen with the argument 3, otherwise it does nothing.
 */
package app.circle

import com.jr.android.ui.login.BindInviteCodeActivity
import app.quick.view.ViewHolder

class CopyInviteCodeGate(val owner: CircleItemChildClick):(ViewHolder, Boolean)->Unit {
    override fun invoke(v: ViewHolder, isChecked: Boolean) {
        if (isChecked){
            BindInviteCodeActivity.updateInviteCode(owner.fragment.activity!!, 3)
                    .navigation()
        }
    }
}
