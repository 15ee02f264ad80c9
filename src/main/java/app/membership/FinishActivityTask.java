/*
 * Runnable that finishes the activity held by a MembershipGameJs, with no lifecycle check.
 */
package app.membership;

import com.cmcm.cmgame.membership.MembershipGameJs;

public class FinishActivityTask implements Runnable {
    public final MembershipGameJs holder;

    public FinishActivityTask(MembershipGameJs holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        MembershipGameJs.getActivity(holder).finish();
    }
}
