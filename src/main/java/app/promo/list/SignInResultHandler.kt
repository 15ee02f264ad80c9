/*
 * Splits a result string on colons and shows the sign-in success dialog only when there are
 * exactly two parts, e.g. "a:5" shows a and +5.
 */
package app.promo.list

import com.juzhe.www.R
import org.alnotia.dialog.QuickDialog

class SignInResultHandler(val owner: BYTaskCompleteListener) : (String) -> Unit {

    override fun invoke(str: String) {
        val data = str.split(":")
        if (data.isEmpty())
            return

        if (data.size == 2)
            QuickDialog.DialogBuilder(owner.activity, R.layout.dialog_signin_success)
                .show(SignInDialogBinder(this, data))
    }
}
