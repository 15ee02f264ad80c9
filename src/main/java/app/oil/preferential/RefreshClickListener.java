package app.oil.preferential;

import android.view.View;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

/**
 * Refresh button of the empty list: loads the stations again, with a new location fix.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final OilPreferentialActivity activity;

    public RefreshClickListener(OilPreferentialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Loads the stations again through the activity's own start.
        activity.start();
    }
}
