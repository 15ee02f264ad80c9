/*
 * Turns a click on the order main screen's back view into the activity's standard back handling.
 */
package app.order.callbacks;

import android.view.View;

import com.jr.android.ui.order.OrderMainActivity;

public final class OrderMainBackListener implements View.OnClickListener {
    public final OrderMainActivity activity;

    public OrderMainBackListener(OrderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
