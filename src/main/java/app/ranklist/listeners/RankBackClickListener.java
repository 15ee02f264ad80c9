/*
 * Click listener that hands a tap on the rank list screen's back view to the activity's
 * onBackPressed.
 */
package app.ranklist.listeners;

import android.view.View;

import com.jr.android.ui.common.ranklist.RankListMainActivity;

public final class RankBackClickListener implements View.OnClickListener {
    public final RankListMainActivity activity;

    public RankBackClickListener(RankListMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
