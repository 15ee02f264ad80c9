/*
 * Runnable that asks the activity behind a MembershipGameJs to refresh its page, with no lifecycle
 * check.
 */
package app.membership;

import com.cmcm.cmgame.membership.MembershipGameJs;

public class RefreshGameTask implements Runnable {
    public final MembershipGameJs instanceHolder;

    public RefreshGameTask(MembershipGameJs instanceHolder) {
        this.instanceHolder = instanceHolder;
    }

    @Override
    public void run() {
        MembershipGameJs.getActivity(instanceHolder).refreshPage();
    }
}
