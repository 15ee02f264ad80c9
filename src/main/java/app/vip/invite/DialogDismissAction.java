/*
 * Click callback that closes the dialog it was built with and ignores both the clicked view and
 * the view holder. ReferrerDialogSetup attaches it to the close icon.
 */
package app.vip.invite;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class DialogDismissAction extends Lambda implements Function2 {
    public final Dialog dialog;

    public DialogDismissAction(Dialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((View) o1, (ViewHolder) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder vh) {
        dialog.dismiss();
    }
}
