/*
 * Named executor task that starts a member info fetch with retry and passes any resulting VIP
 * status to SdkGlobals through VipStatusForwarder.
 */
package app.membership;

import app.quavavo.util.ExecutorUtils;

public final class PullMembershipTask implements ExecutorUtils.NamedTask {
    @Override
    public String getTaskName() {
        return "pullMembershipData";
    }

    @Override
    public void run() {
        MembershipManager.refreshMemberInfo(new VipStatusForwarder(this));
    }
}
