/*
 * Runs the same popup flow as CommissionPopupRefreshRunnable, but wired to
 * CommissionSelectCallback. It shows the commission popup at dividerView with the current mode and
 * sets order_by "commission", sort ("desc" when mode is 0, else "asc") and coupon "0" on
 * searchModel. Unlike that class, run does not call refreshData; the reload comes from the
 * callback after the user picks an option.
 */
package app.search.result;

import android.view.View;

import app.ResourceIds;
import app.cyrito.popup.CompositeFilterPopup;

import app.data.model.SearchParams;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionPopupRunnable implements Runnable {
    public final SortTabListener host;

    public CommissionPopupRunnable(SortTabListener sortTabListener) {
        this.host = sortTabListener;
    }

    @Override
    public final void run() {
        CompositeFilterPopup compositeFilterPopup = new CompositeFilterPopup(this.host.activity, this.host.activity.mode, 0, 0, new CommissionSelectCallback(this), null, 44, null);
        if (compositeFilterPopup.isShowing()) {
            return;
        }
        View findViewById = this.host.activity.findViewById(ResourceIds.dividerView);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "dividerView");
        compositeFilterPopup.show(findViewById);
        SearchParams orderModel = this.host.activity.searchModel;
        if (orderModel == null) {
            Intrinsics.throwNpe();
        }
        orderModel.order_by = "commission";
        SearchParams sortModel = this.host.activity.searchModel;
        if (sortModel == null) {
            Intrinsics.throwNpe();
        }
        sortModel.sort = this.host.activity.mode == 0 ? "desc" : "asc";
        SearchParams couponModel = this.host.activity.searchModel;
        if (couponModel == null) {
            Intrinsics.throwNpe();
        }
        // Parameters are only staged here, and no reload follows in this method.
        couponModel.coupon = "0";
    }
}
