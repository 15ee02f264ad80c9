/*
 * Opens the commission popup and applies commission ordering at once. run builds a
 * CompositeFilterPopup from the activity's current mode and a CommissionSelectRefreshCallback. If
 * the popup is not showing, run anchors it at dividerView, writes order_by "commission", a sort
 * taken from mode and coupon "0" into the shared searchModel, and reloads through refreshData. A
 * later pick in the popup rewrites the same fields.
 */
package app.search.result;

import android.view.View;

import app.ResourceIds;
import app.cyrito.popup.CompositeFilterPopup;

import app.data.model.SearchParams;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionPopupRefreshRunnable implements Runnable {
    public final SortTabListener host;

    public CommissionPopupRefreshRunnable(SortTabListener sortTabListener) {
        this.host = sortTabListener;
    }

    @Override
    public final void run() {
        CompositeFilterPopup compositeFilterPopup = new CompositeFilterPopup(this.host.activity, this.host.activity.mode, 0, 0, new CommissionSelectRefreshCallback(this), null, 44, null);
        if (compositeFilterPopup.isShowing()) {
            return;
        }
        View findViewById = this.host.activity.findViewById(ResourceIds.dividerView);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "dividerView");
        compositeFilterPopup.show(findViewById);
        SearchParams orderModel = this.host.activity.searchModel;
        // Each read of searchModel throws NullPointerException through Intrinsics when the model
        // is null, so it must be set before run.
        if (orderModel == null) {
            Intrinsics.throwNpe();
        }
        orderModel.order_by = "commission";
        SearchParams sortModel = this.host.activity.searchModel;
        if (sortModel == null) {
            Intrinsics.throwNpe();
        }
        // Mode 0 gives "desc"; any other mode, such as 1, gives "asc".
        sortModel.sort = this.host.activity.mode == 0 ? "desc" : "asc";
        SearchParams couponModel = this.host.activity.searchModel;
        if (couponModel == null) {
            Intrinsics.throwNpe();
        }
        couponModel.coupon = "0";
        this.host.activity.refreshData();
    }
}
