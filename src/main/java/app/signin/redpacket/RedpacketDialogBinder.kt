/*
 * Fills the sign-in reward dialog. It wires the video-ad button, sets the title and the "+reward"
 * text, and schedules an ad load into the ad container.
 */
package app.signin.redpacket

import android.app.Dialog
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity
import com.juzhe.www.R
import app.quick.view.ViewHolder

class RedpacketDialogBinder(
    @JvmField val activity: SigninRedpacketActivity,
    val title: String,
    val reward: String
) : (Dialog, ViewHolder) -> Unit {

    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        holder
            .setOnClick(VideoAdClickListener(this, dialog), R.id.videoAdvTv)
            .setText(R.id.successTv, title)
            .setText(R.id.goldNumTv, "+$reward")
        val container = holder.getView<ViewGroup>(R.id.adContainer)
        // A layout with no adContainer simply skips the ad load.
        container?.apply {
            // The runnable fires once, just before the container's first draw, when the container
            // is already laid out.
            OneShotPreDrawListener.add(this, AdLoadRunnable(this, this@RedpacketDialogBinder))
        }
    }

}
