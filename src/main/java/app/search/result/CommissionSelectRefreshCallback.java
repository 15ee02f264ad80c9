/*
 * Applies the option chosen in the popup opened by CommissionPopupRefreshRunnable. invoke(Object)
 * unboxes the Number argument to an int and delegates. invoke(int) saves the value as the activity
 * mode, sets order_by "commission", sort and coupon "0" on searchModel, then calls refreshData.
 */
package app.search.result;

import app.data.model.SearchParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommissionSelectRefreshCallback extends Lambda implements Function1 {
    public final CommissionPopupRefreshRunnable runnable;

    public CommissionSelectRefreshCallback(CommissionPopupRefreshRunnable commissionPopupRefreshRunnable) {
        super(1);
        this.runnable = commissionPopupRefreshRunnable;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // The mode is saved first so a later popup opens on this choice.
        this.runnable.host.activity.mode = i;
        SearchParams orderModel = this.runnable.host.activity.searchModel;
        if (orderModel == null) {
            Intrinsics.throwNpe();
        }
        orderModel.order_by = "commission";
        SearchParams sortModel = this.runnable.host.activity.searchModel;
        if (sortModel == null) {
            Intrinsics.throwNpe();
        }
        // Only 0 maps to "desc"; any other value, such as 1 or 2, maps to "asc".
        sortModel.sort = i == 0 ? "desc" : "asc";
        SearchParams couponModel = this.runnable.host.activity.searchModel;
        if (couponModel == null) {
            Intrinsics.throwNpe();
        }
        couponModel.coupon = "0";
        this.runnable.host.activity.refreshData();
    }
}
