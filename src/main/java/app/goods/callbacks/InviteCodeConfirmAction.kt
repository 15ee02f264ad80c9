/*
 * Handles the answer to the invite-code dialog. Only a confirm opens BindInviteCodeActivity's
 * update screen, passing the value 3, and a cancel does nothing.
 */
package app.goods.callbacks

import app.quick.view.ViewHolder
import com.jr.android.ui.login.BindInviteCodeActivity

class InviteCodeConfirmAction(private val viewClickListener: GoodsViewClickListener) :
    (ViewHolder, Boolean) -> Unit {
    override fun invoke(holder: ViewHolder, confirm: Boolean) {
        if (confirm) {
            BindInviteCodeActivity.updateInviteCode(viewClickListener.activity.activity, 3)
                .navigation()
        }
    }
}
