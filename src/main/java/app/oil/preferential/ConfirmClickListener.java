/*
 * Routes a click on the confirm view back to the oil-offer screen, which re-runs its check with
 * whatever selections it currently holds.
 */
package app.oil.preferential;

import android.view.View;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

public final class ConfirmClickListener implements View.OnClickListener {
    public final OilPreferentialActivity activity;

    public ConfirmClickListener(OilPreferentialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.check();
    }
}
