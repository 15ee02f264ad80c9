/*
 * Confirm handler for a dialog shown by DialogShowAction: it dismisses the dialog, then passes the
 * bound item and true to the owner's callback if one is set.
 */
package app.datepicker.dialog;

import android.app.Dialog;
import android.view.View;

import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAction extends Lambda implements Function2 {
    public final DialogShowAction owner;
    public final Dialog dialog;
    public final ViewHolder item;

    public ConfirmAction(DialogShowAction owner, Dialog dialog, ViewHolder item) {
        super(2);
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts the untyped arguments for the typed overload and always yields Unit to the caller.
        invoke((View) o, (ViewHolder) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(holder, "<anonymous parameter 1>");
        // Dismissal happens before the callback is invoked, so the callback never sees the dialog
        // still open.
        this.dialog.dismiss();
        Function2 cb = owner.callback;
        if (cb != null) {
            // A callback returning a non-null value other than Unit fails this cast with a
            // ClassCastException.
            Unit it = (Unit) cb.invoke(this.item, true);
        }
    }
}
