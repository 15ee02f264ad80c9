package app.ui.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a withdrawal succeeds: it shows the server message, then the screen takes the amount
 * off its balance and closes.
 */
public final class WithdrawSuccessHandler extends Lambda implements Function1 {

    public WithdrawSuccessHandler(final WithdrawSubmitListener parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(final Object message) {
        this.invoke((String) message);
        return Unit.INSTANCE;
    }

    public final void invoke(final String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null message fails the check above before any toast.
        parent.activity.toast(String.valueOf(it));
        parent.activity.withdrawSuc();
    }

    public final WithdrawSubmitListener parent;
}
