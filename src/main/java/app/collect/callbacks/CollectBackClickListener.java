/*
 * Sends a click on the collect screen's back control to the activity's own back handling.
 */
package app.collect.callbacks;

import android.view.View;

import com.jr.android.ui.collect.CollectActivity;

public final class CollectBackClickListener implements View.OnClickListener {

    public final CollectActivity activity;

    public CollectBackClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.onBackPressed();
    }
}
