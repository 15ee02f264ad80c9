package app.signin.redpacket

import android.app.Dialog
import android.view.View
import app.quick.view.ViewHolder

/**
 * Video button of the sign-in success dialog: closes the dialog and starts the reward video
 * through the activity.
 */
class VideoAdClickListener(val binder: RedpacketDialogBinder, val dialog: Dialog) : (View, ViewHolder) -> Unit {

    override fun invoke(view: View, holder: ViewHolder) {
        // The dialog is dismissed before the video starts, whatever watchVideo does next.
        dialog.dismiss()
        binder.activity.watchVideo()
    }
}
