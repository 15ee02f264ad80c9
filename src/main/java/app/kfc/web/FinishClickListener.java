/*
 * Click handler that ends the activity by calling finish whatever view was clicked.
 */
package app.kfc.web;

import android.view.View;

import com.jr.android.ui.index.kfc.KfcJSActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final KfcJSActivity activity;

    public FinishClickListener(KfcJSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
