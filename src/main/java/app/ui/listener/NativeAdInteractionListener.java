/*
 * Passes a CardAdView's native ad interactions into reporting. Each event is logged, reported
 * through CardAdView with an event code, and sent to notifyGameAdAction with the card's game name.
 * A click on the ad or on its creative reports code 2, and a show reports code 1. Action type 6 is
 * passed in all three cases.
 */
package app.ui.listener;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.log.LogFacade;
import app.quavavo.util.AdConfigHelper;

public class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {
  public NativeAdInteractionListener(CardAdView owner) {
    this.owner = owner;
  }

  public void onAdClicked(View adView, TTNativeAd ad) {
    LogFacade.debug("gamesdk_ttNativeAd", "bindAd onAdClicked");
    CardAdView.reportEventOf(this.owner, (byte) 2);
    AdConfigHelper.notifyGameAdAction(CardAdView.getGameName(this.owner), 6, 2);
  }

  public void onAdCreativeClick(View adView, TTNativeAd ad) {
    LogFacade.debug("gamesdk_ttNativeAd", "bindAd onAdCreativeClick");
    CardAdView.reportEventOf(this.owner, (byte) 2);
    AdConfigHelper.notifyGameAdAction(CardAdView.getGameName(this.owner), 6, 2);
  }

  public void onAdShow(TTNativeAd ad) {
    LogFacade.debug("gamesdk_ttNativeAd", "bindAd onAdShow");
    CardAdView.reportEventOf(this.owner, (byte) 1);
    AdConfigHelper.notifyGameAdAction(CardAdView.getGameName(this.owner), 6, 1);
  }

  public final CardAdView owner;
}
