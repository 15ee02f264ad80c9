/*
 * Makes the back view on the find-order screen act like the system back key by calling the
 * activity's back handling.
 */
package app.order.callbacks;

import android.view.View;

import com.jr.android.ui.order.FindOrderActivity;

public final class FindOrderBackListener implements View.OnClickListener {
    public final FindOrderActivity activity;

    public FindOrderBackListener(FindOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
