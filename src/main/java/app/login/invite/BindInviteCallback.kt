/*
 * Handles the server reply to binding an invite code. A loading dialog covers the request, and on
 * success a dialog built from the invite-person layout shows the inviting user. CancelDialogBinder
 * and InvitePersonDialogInit set up that dialog, each holding this callback as owner.
 */
package app.login.invite

import com.juzhe.www.R
import com.jr.android.model.InviteModel
import com.jr.android.ui.login.BindInviteCodeActivity
import app.net.callback.JsonCallback
import org.alnotia.dialog.QuickDialog.DialogBuilder

/**
 * activity is read back by InvitePersonDialogInit through its owner reference, which uses it to
 * load the inviter's avatar.
 */
class BindInviteCallback(
    @JvmField val activity: BindInviteCodeActivity,
    @JvmField val inviteCode: String
) : JsonCallback<InviteModel.DataBean>() {
    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onStart() {
        activity.loadingDialog.show("绑定中")
    }

    override fun suc(response: InviteModel.DataBean) {
        DialogBuilder(activity, R.layout.dialog_invite_person)
            .onInit(CancelDialogBinder(this))
            .show(InvitePersonDialogInit(this, response))
    }
}
