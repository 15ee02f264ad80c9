/*
 * Back button listener for the increase record screen: a tap runs the activity's onBackPressed,
 * the path the system back key also takes.
 */
package app.signin.redpacket;

import android.view.View;

import com.jr.android.ui.signinRedpacket.IncreaseRecordActivity;

public final class IncreaseRecordBackClickListener implements View.OnClickListener {
    public final IncreaseRecordActivity activity;

    public IncreaseRecordBackClickListener(IncreaseRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
