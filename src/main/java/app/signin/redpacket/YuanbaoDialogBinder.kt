/*
 * Fills the yuanbao reward dialog with the title and the "+reward" text, then schedules an ad load
 * into the ad container before the first draw.
 */
package app.signin.redpacket

import android.app.Dialog
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity
import com.juzhe.www.R
import app.quick.view.ViewHolder

class YuanbaoDialogBinder(
    @JvmField val activity: SigninRedpacketActivity,
    val title: String,
    val reward: String
) : (Dialog, ViewHolder) -> Unit {

    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        // Here the video button is relabeled "知道了" ("Got it") and only dismisses the dialog.
        holder
            .setOnClick(DismissDialogHandler(dialog), R.id.videoAdvTv)
            .setText(R.id.videoAdvTv, "知道了")
            .setText(R.id.successTv, title)
            .setText(R.id.goldNumTv, "+$reward")
        val container = holder.getView<ViewGroup>(R.id.adContainer)
        // When the layout has no adContainer, no ad is loaded.
        container?.apply {
            // AdLoadRunnable2 runs once, after the container has been laid out.
            OneShotPreDrawListener.add(this, AdLoadRunnable2(this, this@YuanbaoDialogBinder))
        }
    }

}
