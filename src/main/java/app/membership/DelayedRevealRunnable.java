/*
 * Posted by MembershipWebViewClient half a second after a page finishes loading, it asks the
 * membership center activity held by that client to refresh its state.
 */
package app.membership;

import com.cmcm.cmgame.membership.MembershipCenterActivity;

public class DelayedRevealRunnable implements Runnable {
    public final MembershipWebViewClient host;

    public DelayedRevealRunnable(MembershipWebViewClient host) {
        this.host = host;
    }

    @Override
    public void run() {
        MembershipCenterActivity.triggerRefreshState(host.centerActivity);
    }
}
