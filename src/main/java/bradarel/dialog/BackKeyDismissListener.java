/*
 * Decides how a dialog handles the back key. With consumeBack set, the key is swallowed and the
 * dialog stays open. Otherwise the dialog is dismissed and the key is reported unhandled, and
 * every other key is reported unhandled too.
 */
package bradarel.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {

    public final boolean consumeBack;

    public BackKeyDismissListener(boolean consumeBack) {
        this.consumeBack = consumeBack;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (keyCode) {
            // back key
            case 4:
                if (this.consumeBack) {
                    return true;
                }
                dialog.dismiss();
                // falls through: the back key is not reported as handled
            default:
                return false;
        }
    }
}
