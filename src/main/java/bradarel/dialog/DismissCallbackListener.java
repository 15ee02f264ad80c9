/*
 * Passes the dismissed dialog to a Kotlin one-argument function, so a lambda can act on dismissal.
 */
package bradarel.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
public final class DismissCallbackListener implements DialogInterface.OnDismissListener {

    public final Function1 callback;

    public DismissCallbackListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        callback.invoke(dialog);
    }
}
