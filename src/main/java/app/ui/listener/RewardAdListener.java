/*
 * Tracks whether the current reward video earned its reward and passes that to the activity when
 * the ad closes. The flag is cleared on show and on skip, and it is set only when playback
 * completes. The close therefore reports true only if completion was the last of these events. A
 * load error instead tells the page through onAdShowFailed().
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.log.LogFacade;

public class RewardAdListener implements app.ad.RewardAdListener {
  public RewardAdListener(H5GameActivity activity) {
    this.activity = activity;
    this.rewarded = false;
  }

  public void onAdClose() {
    LogFacade.debug("gamesdk_h5gamepage", "showRewardAd onAdClose");
    H5GameActivity.onRewardAdClosed(activity, rewarded);
  }

  public void onAdShow() {
    rewarded = false;
  }

  public void onAdPlayComplete() {
    rewarded = true;
  }

  public void onSkippedVideo() {
    rewarded = false;
  }

  public void onAdError() {
    LogFacade.debug("gamesdk_h5gamepage", "showRewardAd onVideoError");
    activity.evaluateJavascript("javascript:onAdShowFailed()");
  }

  public final H5GameActivity activity;

  public boolean rewarded;
}
