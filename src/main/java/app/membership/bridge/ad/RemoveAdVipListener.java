/*
 * Listens for VIP status results for the remove-ad view. It posts the visibility update to the
 * view's handler, so the change runs on that handler's thread rather than on the callback's
 * thread.
 */
package app.membership.bridge.ad;

import android.util.Log;

import app.membership.VipStatusListenerBase;

import com.cmcm.cmgame.membership.view.RemoveAdView;

public class RemoveAdVipListener extends VipStatusListenerBase {
    public final RemoveAdView view;

    public RemoveAdVipListener(RemoveAdView view) {
        this.view = view;
    }

    @Override
    public void onVipStatusChange(boolean vipState,
                                  boolean vipStateChanged,
                                  int expireAlert,
                                  long expireAlertDays) {
        Log.d("RemoveAdView", "RemoveAdView::refreshUserVipInfo success::Vip:" + vipState);
        RemoveAdView.getHandler(view).post(new UpdateRemoveAdVisibilityTask(this, vipState));
    }
}
