/*
 * Kotlin-style two-argument callback that, when run with a view and a view holder, asks the bind
 * handler's activity to confirm an increase. It passes the handler's center id, the handler's
 * position and the dialog captured at construction.
 */
package app.signin.redpacket;

import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class DialogActionLambda extends Lambda implements Function2 {
    public final Dialog dialog;
    public final ViewHolder holder;
    public final IncreaseCenterBindHandler handler;

    public DialogActionLambda(IncreaseCenterBindHandler handler, ViewHolder holder, Dialog dialog) {
        // The 2 passed to Lambda is the function's arity.
        super(2);
        this.handler = handler;
        this.holder = holder;
        this.dialog = dialog;
    }

    /**
     * This is the generic Function2 entry point: it casts both arguments to their real types and
     * returns Unit, so Kotlin callers see a function with no result.
     */
    @Override
    public Object invoke(Object view, Object vh) {
        invoke((View) view, (ViewHolder) vh);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder vh) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(vh, "vh");
        this.handler.activity.confirmIncrease(this.handler.center.getId(), this.handler.position, this.dialog);
    }
}
