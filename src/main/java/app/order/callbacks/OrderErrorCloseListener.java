/*
 * Handles the close view on the order-error screen. It performs the same back handling as the back
 * view rather than a separate close.
 */
package app.order.callbacks;

import android.view.View;

import com.jr.android.ui.order.OrderResultErrorActivity;

public final class OrderErrorCloseListener implements View.OnClickListener {
    public final OrderResultErrorActivity activity;

    public OrderErrorCloseListener(OrderResultErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
