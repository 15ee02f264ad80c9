/*
 * Applies a VIP result to the remove-ad view. VIP hides the view.
 */
package app.membership.bridge.ad;

import android.view.View;

import com.cmcm.cmgame.membership.view.RemoveAdView;

public class UpdateRemoveAdVisibilityTask implements Runnable {
    public final RemoveAdVipListener holder;

    public final boolean vipState;

    public UpdateRemoveAdVisibilityTask(RemoveAdVipListener holder, boolean vipState) {
        this.holder = holder;
        this.vipState = vipState;
    }

    @Override
    public void run() {
        if (vipState) {
            holder.view.setVisibility(View.GONE);
        } else if (holder.view.getVisibility() == View.GONE) {
            RemoveAdView.triggerShowAd(holder.view);
        }
    }
}
