/*
 * Click handler that sends any click to the activity's onBackPressed.
 */
package app.kfc.web;

import android.view.View;

import com.jr.android.ui.index.kfc.KfcJSActivity;

public final class BackClickListener implements View.OnClickListener {
    public final KfcJSActivity activity;

    public BackClickListener(KfcJSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
