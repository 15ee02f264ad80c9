/*
 * Membership listener for a GameInfoClassifyView. It ignores every argument except isVip and posts
 * a VipStatusTask through View.post, so the reload runs on the UI thread.
 */
package app.game;

import com.cmcm.cmgame.GameInfoClassifyView;

import app.membership.VipStatusListenerBase;

public class VipStatusListener extends VipStatusListenerBase {
  public VipStatusListener(GameInfoClassifyView view) {
    this.view = view;
  }

  @Override
  public void onVipStatusChange(boolean isVip, boolean wasVip, int src, long bizId) {
    view.post(new VipStatusTask(this, isVip));
  }

  public final GameInfoClassifyView view;
}
