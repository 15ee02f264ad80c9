/*
 * Receives the VIP status from a member info fetch: the VIP flag, the first flag, the level and
 * the deadline.
 */
package app.membership;

public interface VipStatusCallback {
    void onVipStatusChange(boolean vip, boolean first, int level, long deadline);

    boolean isOneTimeVipStatusCallback();
}
