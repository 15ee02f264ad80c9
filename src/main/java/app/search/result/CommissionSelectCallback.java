/*
 * Takes the option picked in the popup opened by CommissionPopupRunnable and turns it into a new
 * search. invoke(Object) unboxes the Number argument, delegates to invoke(int) and returns Unit.
 */
package app.search.result;

import app.data.model.SearchParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommissionSelectCallback extends Lambda implements Function1 {
    public final CommissionPopupRunnable runnable;

    public CommissionSelectCallback(CommissionPopupRunnable commissionPopupRunnable) {
        super(1);
        this.runnable = commissionPopupRunnable;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // Storing the pick as mode makes the next popup open on it. For example, i = 1 gives sort
        // "asc" and a reload, while 0 gives "desc".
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
        sortModel.sort = i == 0 ? "desc" : "asc";
        SearchParams couponModel = this.runnable.host.activity.searchModel;
        if (couponModel == null) {
            Intrinsics.throwNpe();
        }
        couponModel.coupon = "0";
        this.runnable.host.activity.refreshData();
    }
}
