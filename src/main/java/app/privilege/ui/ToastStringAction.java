/*
 * String callback that shows its argument as a toast on the fragment reached through
 * RechargeResultAction's holder.parent chain. RechargeResultAction creates a new one as the third
 * argument of each requestPay call.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToastStringAction extends Lambda implements Function1 {
    public final RechargeResultAction parent;

    public ToastStringAction(RechargeResultAction parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.parent.holder.parent.fragment.toast(it);
    }
}
