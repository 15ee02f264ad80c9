/*
 * Runnable that asks the GameAdManager singleton to hide its banner ad; the stored activity is not
 * used.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.ad.GameAdManager;

public class AdRefreshTask implements Runnable {
  public AdRefreshTask(H5GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    GameAdManager.getInstance().hideBannerAd();
  }

  public final H5GameActivity activity;
}
