/*
 * Forwards a click on the order-success screen's back view to the activity's back handling, like
 * pressing the system back key.
 */
package app.order.callbacks;

import android.view.View;

import com.jr.android.ui.order.OrderResultSucActivity;

public final class OrderSuccessBackListener implements View.OnClickListener {
    public final OrderResultSucActivity activity;

    public OrderSuccessBackListener(OrderResultSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
