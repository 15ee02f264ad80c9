/*
 * On RESULT_OK, opens the share screen with the owning InviteCodeConfirmAction's user invite code,
 * using its host's activity; other results do nothing.
 */
package app.valnefen.reward

import android.app.Activity
import android.content.Intent
import com.jr.android.ui.share.ShareActivity

class ShareResultAction(
        val owner: InviteCodeConfirmAction
): (Int, Intent?)-> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            ShareActivity.action(owner.host.activity.activity!!, owner.user.invite_code)
        }
    }

}
