/*
 * Click callback built around one dialog. When the bound view is clicked, it dismisses that
 * dialog, whichever view or holder fired.
 */
package app.valnefen.yyy.ads;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class DismissClickHandler extends Lambda implements Function2 {
    public final Dialog dialog;

    public DismissClickHandler(Dialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke(Object view, Object holder) {
        this.invoke((View) view, (ViewHolder) holder);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Both arguments are null-checked first, so a missing holder throws before the dialog can
        // close.
        Intrinsics.checkParameterIsNotNull(holder, "vh");
        this.dialog.dismiss();
    }
}
