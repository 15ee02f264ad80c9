/*
 * Click handler for the second privacy dialog, which acts as a two-step exit confirmation. Any
 * button other than the left one dismisses the dialog and reopens the privacy dialog, reaching the
 * login activity through the owner chain. On the left button, its label picks the step: the first
 * tap relabels the dialog and the second exits the app.
 */
package app.login.invite

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.jr.android.App
import com.juzhe.www.R
import app.quick.view.ViewHolder

class ExitDialogInit(
    private val owner: DialogBinder,
    private val dialog: Dialog,
    private val holder: ViewHolder
) : (View, ViewHolder) -> Unit {
    override fun invoke(view: View, holder: ViewHolder) {
        if (view.id != R.id.leftBtn) {
            dialog.dismiss()
            owner.owner.owner.activity.showPrivacyDialog()
        } else {
            // The button text holds the state. The left button reads "退出应用" only after the relabel
            // below, so a second tap is needed before the app exits.
            when ((view as TextView).text.toString()) {
                "退出应用" -> {
                    dialog.dismiss()
                    App.instance.exit()
                }
                else -> {
                    // Hides the body text and swaps both button labels, turning the left button
                    // into the exit button for the next tap.
                    this.holder.setText(R.id.titleTv, "要不要再想想？")
                    .setVisibility(android.view.View.GONE, R.id.contentTv)
                    .setText(R.id.leftBtn, "退出应用")
                    .setText(R.id.rightBtn, "再次查看")
                }
            }
        }
    }
}
