/*
 * Kotlin one-argument callback for a failed withdrawal that shows the error message as a toast on
 * the submitting screen.
 */
package app.ui.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawErrorHandler extends Lambda implements Function1 {

    public WithdrawErrorHandler(final WithdrawSubmitListener parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(final Object message) {
        // A non-String argument throws ClassCastException here, and a null one fails the Kotlin
        // check in the typed invoke.
        this.invoke((String) message);
        return Unit.INSTANCE;
    }

    public final void invoke(final String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        parent.activity.toast(it);
    }

    public final WithdrawSubmitListener parent;
}
