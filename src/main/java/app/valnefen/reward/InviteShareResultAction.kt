/*
 * On RESULT_OK, opens the share screen with the owner's user invite code, using the owner's host
 * fragment activity; other results do nothing.
 */
package app.valnefen.reward

import android.app.Activity
import android.content.Intent
import com.jr.android.ui.share.ShareActivity

class InviteShareResultAction(
        val owner: InviteCodeBindAction
): (Int, Intent?)-> Unit {
    override fun invoke(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            ShareActivity.action(owner.host.fragment.activity!!, owner.user.invite_code)
        }
    }

}
