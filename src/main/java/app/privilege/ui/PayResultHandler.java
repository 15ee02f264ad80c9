/*
 * Function called with a payment result status and an extra-data tag. When the tag equals
 * "priviege_recharge", it opens the order list activity with a fixed title and the value 2, using
 * the activity reached through holder.owner. Any other tag does nothing.
 */
package app.privilege.ui;

import com.jr.android.ui.oilPreferential.OilOrderActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayResultHandler extends Lambda implements Function2 {
    public final void invoke(String resultStatus, String extData) {
        Intrinsics.checkParameterIsNotNull(resultStatus, "resultStatus");
        Intrinsics.checkParameterIsNotNull(extData, "extData");
        // The branch depends on extData alone; resultStatus is only null-checked.
        if (Intrinsics.areEqual(extData, "priviege_recharge")) {
            OilOrderActivity.Companion.action(holder.owner.activity, "我的订单", 2);
        }
    }

    @Override
    public Object invoke(Object resultStatus, Object extData) {
        // The casts throw ClassCastException if the caller passes non-String values.
        this.invoke((String) resultStatus, (String) extData);
        return Unit.INSTANCE;
    }

    public PayResultHandler(PrivilegeRechargeOrderAction holder) {
        super(2);
        this.holder = holder;
    }

    public final PrivilegeRechargeOrderAction holder;
}
