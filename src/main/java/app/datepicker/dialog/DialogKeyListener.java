/*
 * Key handler for a LoadingDialog that decides what the back key does, based on the dialog's
 * blocking flag.
 */
package app.datepicker.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final LoadingDialog picker;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 4 is the back key; it is swallowed while the dialog is blocking
        if (i != 4) {
            return false;
        }
        if (this.picker.isBlock()) {
            // Returning true consumes the key, so a blocking dialog stays open.
            return true;
        }
        // When the dialog is not blocking, it is dismissed here, and returning false still lets
        // the system handle the key.
        dialogInterface.dismiss();
        return false;
    }

    public DialogKeyListener(LoadingDialog loadingDialog) {
        this.picker = loadingDialog;
    }
}
