/*
 * Callback that receives a result status and an extData tag. When extData equals
 * "priviege_recharge", it opens OilOrderActivity from the holder's owner activity with a fixed
 * label and 2. resultStatus is only null-checked.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.oilPreferential.OilOrderActivity;

public final class OilPaymentResultAction extends Lambda implements Function2 {
    public final PrivilegeOrderAction holder;

    public OilPaymentResultAction(PrivilegeOrderAction holder) {
        super(2);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((String) p1, (String) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(String resultStatus, String extData) {
        Intrinsics.checkParameterIsNotNull(resultStatus, "resultStatus");
        Intrinsics.checkParameterIsNotNull(extData, "extData");
        // areEqual compares the strings by value. Any other extData tag, including an empty one,
        // leaves the callback with no navigation.
        if (Intrinsics.areEqual(extData, "priviege_recharge")) {
            OilOrderActivity.Companion.action(this.holder.owner.activity, "我的订单", 2);
        }

    }
}
