/*
 * Shows the order filter popup below the filter icon, at offset 0 by 0. It does so only when the
 * activity has a popup and that popup is not already showing.
 */
package app.order.callbacks;

import android.view.View;
import android.widget.ImageView;

import app.ResourceIds;

import app.home.widgets.OrderFilterPopWindow;

import com.jr.android.ui.order.OrderMainActivity;

public final class FilterPopupClickListener implements View.OnClickListener {
    public final OrderMainActivity activity;

    public FilterPopupClickListener(OrderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OrderFilterPopWindow popWindow = this.activity.getOrderFilterPopWindow();
        // A null popup, or one already on screen, makes the click do nothing, so repeated taps
        // never open it twice.
        if (popWindow != null && !popWindow.isShowing()) {
            if (popWindow != null) {
                ImageView anchor = (ImageView) this.activity.findViewById(ResourceIds.orderFilterIv);
                popWindow.showAsDropDown((View) anchor, 0, 0);
            }

        }
    }
}
