/*
 * Callback that keeps a single dialog and closes it whenever its bound view is clicked. The
 * clicked view and the holder only pass null checks.
 */
package app.valnefen.yyy.ads;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class DismissClickListener extends Lambda implements Function2 {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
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
        // A null holder raises an error that names vh, and the dialog then stays open.
        Intrinsics.checkParameterIsNotNull(holder, "vh");
        this.dialog.dismiss();
    }
}
