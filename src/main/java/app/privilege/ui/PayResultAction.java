/*
 * Shared no-op callback for a PayResult; invoke only checks that the result is non-null.
 * RechargeResultAction hands INSTANCE to requestPay, so any PayResult this object receives is only
 * null-checked.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.PayResult;

public final class PayResultAction extends Lambda implements Function1 {
    public static final PayResultAction INSTANCE;

    public PayResultAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((PayResult) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(PayResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    static {
        PayResultAction action = new PayResultAction();
        INSTANCE = action;
    }
}
