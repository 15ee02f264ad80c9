/*
 * Runnable that handles a VIP status change on the view's thread. The view's loaded flag gates it,
 * so the classify data is refreshed at most once per view.
 */
package app.game;

import com.cmcm.cmgame.GameInfoClassifyView;

import app.log.LogFacade;

public class VipStatusTask implements Runnable {
  public VipStatusTask(VipStatusListener outer, boolean vip) {
    this.outer = outer;
    this.vip = vip;
  }

  public void run() {
    LogFacade.debug("gamesdk_classify", "addMemberInfoCallback onVipStatusChange Vip:" + vip);
    // Reload the classify view only once, when the user first turns VIP
    if (!GameInfoClassifyView.isVipLoaded(outer.view)) {
      if (vip) {
        // The flag is set before refreshData, so a second VIP event skips the reload. A non-VIP
        // event leaves the flag unset, so a later VIP event can still refresh.
        GameInfoClassifyView.setVipLoaded(outer.view, true);
        GameInfoClassifyView.refreshData(outer.view);
      }
    }
  }

  public final VipStatusListener outer;

  public final boolean vip;
}
