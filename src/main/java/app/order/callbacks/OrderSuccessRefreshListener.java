/*
 * Re-runs the order-success screen's request when its refresh view is clicked, calling getModel
 * first and then requestData.
 */
package app.order.callbacks;

import android.view.View;

import com.jr.android.ui.order.OrderResultSucActivity;

public final class OrderSuccessRefreshListener implements View.OnClickListener {
    public final OrderResultSucActivity activity;

    public OrderSuccessRefreshListener(OrderResultSucActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getModel();
        this.activity.requestData();
    }
}
