/*
 * Delayed retry posted by MembershipManager.scheduleRetry. It requests member info again with
 * retry off, so it cannot schedule another retry.
 */
package app.membership;

public final class RetryRunnable implements Runnable {
    public final VipStatusCallback listener;

    public RetryRunnable(VipStatusCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MembershipManager.requestMemberInfo(listener, false);
    }
}
