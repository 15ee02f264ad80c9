/*
 * Switches the membership center from its loading screen to its content. The WebView and nav bar
 * become visible, while the loading layout and the refresh animation are set to GONE and take no
 * layout space.
 */
package app.membership;

import android.view.View;

import com.cmcm.cmgame.membership.MembershipCenterActivity;

public class ShowContentRunnable implements Runnable {
    public final MembershipCenterActivity activity;

    public ShowContentRunnable(MembershipCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MembershipCenterActivity.getWebView(activity).setVisibility(View.VISIBLE);
        MembershipCenterActivity.getNavBar(activity).setVisibility(View.VISIBLE);
        MembershipCenterActivity.getLoadingLayout(activity).setVisibility(View.GONE);
        MembershipCenterActivity.getRefreshAnimView(activity).setVisibility(View.GONE);
    }
}
