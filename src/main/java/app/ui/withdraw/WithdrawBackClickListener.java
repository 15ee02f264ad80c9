/*
 * Click listener that runs the withdrawal screen's normal back handling, as if the system Back key
 * had been pressed.
 */
package app.ui.withdraw;

import android.view.View;

import com.jr.android.ui.tiXian.WithdrawActivity;

public final class WithdrawBackClickListener implements View.OnClickListener {

    public WithdrawBackClickListener(final WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View it) {
        activity.onBackPressed();
    }

    public final WithdrawActivity activity;
}
