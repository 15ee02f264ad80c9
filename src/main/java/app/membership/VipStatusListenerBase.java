/*
 * No-op VipStatusCallback that returns false from isOneTimeVipStatusCallback, so subclasses only
 * override onVipStatusChange.
 */
package app.membership;

public abstract class VipStatusListenerBase implements VipStatusCallback {
    @Override
    public void onVipStatusChange(boolean vipState,
                                  boolean vipStateChanged,
                                  int expireAlert,
                                  long expireAlertDays) {
    }

    @Override
    public boolean isOneTimeVipStatusCallback() {
        return false;
    }
}
