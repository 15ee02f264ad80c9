/*
 * Fills the sign-in success dialog: the button dismisses it, labels[0] goes in successTv and
 * labels[1] in goldNumTv with a leading plus, so labels needs at least two entries.
 */
package app.promo.list

import android.app.Dialog
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import app.quick.view.ViewHolder
import com.juzhe.www.R

class SignInDialogBinder(val owner: SignInResultHandler, private val labels: List<String>) : (Dialog, ViewHolder) -> Unit {

    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        holder
            .setOnClick({ _, _ ->
                dialog.dismiss()
            }, R.id.videoAdvTv)
            .setText(R.id.videoAdvTv, "知道了")
            .setText(R.id.successTv, labels[0])
            .setText(R.id.goldNumTv, "+" + labels[1])

        var container: ViewGroup? = holder.getView(R.id.adContainer) as ViewGroup?
        if (container != null)
            // The ad load waits for the container's next pre-draw and runs once.
            OneShotPreDrawListener.add(container, LoadNativeAdTask(container, this));
    }
}
