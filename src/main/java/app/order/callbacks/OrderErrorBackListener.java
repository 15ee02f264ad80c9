/*
 * Sends a click on the order-error screen's back view through the activity's normal back handling,
 * the same as the hardware back key.
 */
package app.order.callbacks;

import android.view.View;

import com.jr.android.ui.order.OrderResultErrorActivity;

public final class OrderErrorBackListener implements View.OnClickListener {
    public final OrderResultErrorActivity activity;

    public OrderErrorBackListener(OrderResultErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
