/*
 * Two-argument Kotlin function used as a view action: it closes the given dialog, then sends the
 * "special_success" event on the app event bus. The view and view holder must be non-null but are
 * otherwise unused.
 */
package app.promo.list;

import android.app.Dialog;
import android.view.View;

import app.quick.view.ViewHolder;
import app.event.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissAction extends Lambda implements Function2 {
    public final Dialog dialog;

    public DialogDismissAction(Dialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object view, Object viewHolder) {
        // The casts throw ClassCastException for other argument types; Unit is returned as Kotlin
        // callers expect.
        invoke((View) view, (ViewHolder) viewHolder);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(viewHolder, "vh");
        this.dialog.dismiss();
        EventBus.INSTANCE.send("special_success");
    }
}
