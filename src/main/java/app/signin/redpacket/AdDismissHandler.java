/*
 * Two-argument view callback that closes the red-packet dialog and then tells the activity behind
 * the binder that the dialog is gone. It returns Unit so it can be passed where a Kotlin function
 * is expected. Both arguments must be non-null, although neither is used beyond the checks.
 */
package app.signin.redpacket;

import android.app.Dialog;
import android.view.View;

import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdDismissHandler extends Lambda implements Function2 {
    public final RedpacketDialogBinder adWrapper;
    public final Dialog dialog;

    public AdDismissHandler(RedpacketDialogBinder redpacketDialogBinder, Dialog dialog) {
        super(2);
        this.adWrapper = redpacketDialogBinder;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object view, Object viewHolder) {
        invoke((View) view, (ViewHolder) viewHolder);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(viewHolder, "vh");
        this.dialog.dismiss();
        // The dismiss call comes first, so the activity's handler runs after the dialog has
        // already been asked to close.
        this.adWrapper.activity.onDialogDismissed();
    }
}
