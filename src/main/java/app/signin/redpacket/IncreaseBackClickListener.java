/*
 * Click listener for the increase screen's back control: a tap goes through the activity's
 * onBackPressed, the same handling a back-key press gets.
 */
package app.signin.redpacket;

import android.view.View;

import com.jr.android.ui.signinRedpacket.IncreaseActivity;

public final class IncreaseBackClickListener implements View.OnClickListener {
    public final IncreaseActivity activity;

    public IncreaseBackClickListener(IncreaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
