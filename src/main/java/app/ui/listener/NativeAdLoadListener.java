/*
 * Load callback for a CardAdView's native ads. A failure is reported with event code 21 and also
 * sent as a game error report. A successful load is logged and appended to the card's ad list.
 * When retry is set, that load then rebinds the card using its stored container, game id and game
 * name.
 */
package app.ui.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import app.log.LogFacade;
import app.report.event.GameErrorReport;

public class NativeAdLoadListener implements TTAdNative.NativeAdListener {
  public NativeAdLoadListener(CardAdView owner, boolean retry) {
    this.owner = owner;
    this.retry = retry;
  }

  public void onError(int code, String message) {
    LogFacade.debug("gamesdk_ttNativeAd", "loadNativeAd onError code: " + code + " message: " + message);
    CardAdView.reportEventOf(owner, (byte) 21);
    GameErrorReport.reportGameError("onError-开屏大卡", code, message);
  }

  public void onNativeAdLoad(List<TTNativeAd> list) {
    // An empty result adds nothing and does not rebind, even when retry is set.
    if (!list.isEmpty()) {
      for (TTNativeAd tTNativeAd : list)
        LogFacade.debug("gamesdk_ttNativeAd", "loadNativeAd onNativeAdLoad title:" + tTNativeAd.getTitle() +
            " imageMode: " + tTNativeAd.getImageMode());
      CardAdView.getAds(owner).addAll(list);
      if (retry)
        owner.rebindAd(CardAdView.getContainer(owner), CardAdView.getGameId(owner), CardAdView.getGameName(owner));
    }
  }

  public final CardAdView owner;

  public final boolean retry;
}
