/*
 * Click callback for the getBtn view that BindGetButtonHandler wires. It asks the activity to show
 * the GZ dialog for the stored log entry, then closes the current dialog.
 */
package app.valnefen.yyy.ads;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class GzDialogClickHandler extends Lambda implements Function2 {
    public final Dialog dialog;
    public final BindGetButtonHandler owner;

    public GzDialogClickHandler(BindGetButtonHandler handler, Dialog dialog) {
        super(2);
        this.owner = handler;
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
        Intrinsics.checkParameterIsNotNull(holder, "vh");
        // The new dialog is requested before the current one is dismissed. Both the activity and
        // the bean are read through the owning handler.
        this.owner.activity.showGZDialog(this.owner.bean);
        this.dialog.dismiss();
    }
}
