/*
 * Callback that takes an int and starts a payment through requestPay on the fragment reached via
 * holder.parent. It passes the shared PayResultAction and a new ToastStringAction that shows
 * returned strings on that fragment.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.privilege.PriviegeFragment;

public final class RechargeResultAction extends Lambda implements Function1 {
    public final PrivilegePayClickListener holder;

    public RechargeResultAction(PrivilegePayClickListener holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object p1) {
        // The boxed argument is read as any Number and narrowed with intValue().
        invoke(((Number) (p1)).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // the second argument is the default success action
        this.holder.parent.fragment.requestPay(i, PayResultAction.INSTANCE, new ToastStringAction(this));
    }
}
