package app.promo.list

import com.juzhe.www.R
import bradarel.dialog.DialogHelper

class SignInResultHandler(private val owner: SignInOwner) : (String) -> Unit {

    override fun invoke(str: String) {
        // Input is expected as two parts split by a colon; any other count shows no dialog.
        val data = str.split(":")
        if (data.isEmpty())
            return

        if (data.size == 2)
            DialogHelper.DialogBuilder(owner.context, R.layout.dialog_signin_success)
                .show(SignInDialogBinder(this, data))
    }
}
