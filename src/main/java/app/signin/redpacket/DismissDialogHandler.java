/*
 * Two-argument Kotlin function that dismisses the dialog it was built with whenever it is invoked,
 * whichever view and holder are passed.
 */
package app.signin.redpacket;

import android.app.Dialog;
import android.view.View;

import app.quick.view.ViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class DismissDialogHandler extends Lambda implements Function2 {
    public final Dialog dialog;

    public final void invoke(View view, ViewHolder vh) {
        // A null view or holder throws before dismiss runs, so the dialog stays open in that case.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(vh, "vh");
        dialog.dismiss();
    }

    public DismissDialogHandler(Dialog $receiver) {
        super(2);
        dialog = $receiver;
    }

    @Override
    public Object invoke(Object view, Object viewHolder) {
        invoke((View) view, (ViewHolder) viewHolder);
        return Unit.INSTANCE;
    }
}
