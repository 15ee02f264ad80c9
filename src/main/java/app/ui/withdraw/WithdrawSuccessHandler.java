package app.ui.withdraw;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a withdrawal succeeds: it shows the server message, then reloads the withdrawal
 * value.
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
        parent.activity.tiXianValue();
    }

    public final WithdrawSubmitListener parent;
}
