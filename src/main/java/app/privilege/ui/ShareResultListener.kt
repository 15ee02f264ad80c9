/*
 * When the invite-code step returns RESULT_OK, opens sharing with the owner's invite code; any
 * other status is ignored.
 */
package app.privilege.ui

import android.app.Activity
import android.content.Intent
import com.jr.android.ui.share.ShareActivity

class ShareResultListener(val owner: InviteCodeBindAction) : (Int, Intent?) -> Unit {

    override fun invoke(status: Int, intent: Intent?) {
        if (status == Activity.RESULT_OK)
            ShareActivity.action(owner.holder.parent.fragment.activity!!, owner.bean.invite_code)
    }
}
