/*
 * Runnable that asks the GameAdManager singleton to show its banner ad; the held activity is not
 * used.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.ad.GameAdManager;

public class AdPreloadTask implements Runnable {
  public AdPreloadTask(H5GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    GameAdManager.getInstance().showBannerAd();
  }

  public final H5GameActivity activity;
}
