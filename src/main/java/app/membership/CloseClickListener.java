/*
 * Click handler that closes the membership center screen by finishing the activity it was built
 * with, whichever view was clicked.
 */
package app.membership;

import android.view.View;

import com.cmcm.cmgame.membership.MembershipCenterActivity;

public class CloseClickListener implements View.OnClickListener {
    public final MembershipCenterActivity activity;

    public CloseClickListener(MembershipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
