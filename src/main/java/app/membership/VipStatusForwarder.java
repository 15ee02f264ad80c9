/*
 * VIP status listener used by PullMembershipTask. It passes each status change on to SdkGlobals
 * while holding the MembershipManager lock, so the call does not overlap cache updates made under
 * that lock.
 */
package app.membership;

import app.quavavo.util.SdkGlobals;

public class VipStatusForwarder extends VipStatusListenerBase {
    public final PullMembershipTask source;

    public VipStatusForwarder(PullMembershipTask intent) {
        this.source = intent;
    }

    @Override
    public void onVipStatusChange(boolean vip, boolean first, int level, long deadline) {
        synchronized (MembershipManager.getLock()) {
            SdkGlobals.notifyVipStatusChange(vip, first, level, deadline);
        }
    }
}
