/*
 * Fills the invite-person dialog with the inviter returned by the bind request. The nickname goes
 * into the name text. The avatar is loaded into the cover image, using the activity held by the
 * owning BindInviteCallback.
 */
package app.login.invite

import android.app.Dialog
import com.jr.android.model.InviteModel
import com.juzhe.www.R
import app.image.request.ImageLoader2
import app.quick.view.ViewHolder

class InvitePersonDialogInit(
    private val owner: BindInviteCallback,
    private val inviteUser: InviteModel.DataBean
) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        holder.setText(R.id.nameTv, inviteUser.nickname)
        val imageLoader2 = ImageLoader2
        val activity = owner.activity
        val avatar = inviteUser.avatar
        val coverIv = holder.getImageView(R.id.coverIv)
        // A layout without the cover image view throws here rather than silently skipping the
        // avatar.
        if (coverIv != null) {
            imageLoader2.loadImage(activity, avatar, coverIv)
        } else {
            throw NullPointerException()
        }
    }
}
