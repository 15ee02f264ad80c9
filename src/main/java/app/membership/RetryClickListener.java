/*
 * Retry button handler that reloads the membership center WebView and then puts the activity into
 * its loading state, in that order.
 */
package app.membership;

import android.view.View;

import com.cmcm.cmgame.membership.MembershipCenterActivity;

public class RetryClickListener implements View.OnClickListener {
    public final MembershipCenterActivity activity;

    public RetryClickListener(MembershipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MembershipCenterActivity.getWebView(activity).reload();
        MembershipCenterActivity.triggerLoading(activity);
    }
}
