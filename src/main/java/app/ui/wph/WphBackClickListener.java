package app.ui.wph;

import android.view.View;

import com.jr.android.ui.wph.WphActivity;

/**
 * Click listener that makes a clicked view act like the back button by calling the activity's
 * onBackPressed.
 */
public final class WphBackClickListener implements View.OnClickListener {

    public final WphActivity activity;

    public WphBackClickListener(WphActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View it) {
        this.activity.onBackPressed();
    }
}
