/*
 * Handles the agree and decline buttons of the privacy dialog. Agreeing records the "has_first"
 * flag and closes the dialog. Declining replaces it with a second dialog that blocks the back key
 * and outside taps, so the user must choose a button there; DialogBinder handles those buttons.
 */
package app.login.invite

import android.app.Dialog
import android.view.View
import com.juzhe.www.R
import org.alnotia.dialog.QuickDialog.DialogBuilder
import app.prefs.AppPrefs
import app.quick.view.ViewHolder

class PrivacyDialogClickHandler(
    val owner: PrivacyDialogInit,
    private val dialog: Dialog
) : (View, ViewHolder) -> Unit {
    override fun invoke(view: View, holder: ViewHolder) {
        // Any click other than the decline button counts as agreement; only agreeBtn and
        // agreeNoBtn are wired to this handler.
        if (view.id != R.id.agreeNoBtn) {
            AppPrefs.INSTANCE.putValue("has_first", true as Object)
            dialog.dismiss()
        } else {
            dialog.dismiss()
            DialogBuilder(owner.activity, R.layout.dialog_privacy2)
                .blockBackKey(true)
                .canceledOnTouchOutside(false)
                .onInit(DialogBinder(this))
                .show()
        }
    }
}
