/*
 * One-argument function that shows the given message as a toast on the activity reached through
 * holder.owner.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToastMessageHandler extends Lambda implements Function1 {
    public final void invoke(String message) {
        // A null message throws before toast is called.
        Intrinsics.checkParameterIsNotNull(message, "it");
        this.holder.owner.activity.toast(message);
    }

    @Override
    public Object invoke(Object message) {
        // The cast throws if the argument is not a String.
        this.invoke((String) message);
        return Unit.INSTANCE;
    }

    public ToastMessageHandler(PrivilegeRechargeOrderAction holder) {
        // Arity 1 matches Function1.
        super(1);
        this.holder = holder;
    }

    public final PrivilegeRechargeOrderAction holder;
}
