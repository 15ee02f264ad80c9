/*
 * Receives load results for BannerAd2: loaded ads are logged and appended to the banner's queue,
 * while a failure is reported as action type 21 and as a game error with the SDK's code and
 * message. Nothing is shown here; the ads wait for the next bindAd.
 */
package app.ui.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import app.log.LogFacade;
import app.report.event.GameErrorReport;

/**
 * banner广告加载回调
 */

public class BannerAdLoadListener implements TTAdNative.NativeAdListener {
    public final BannerAd2 banner;

    public BannerAdLoadListener(BannerAd2 owner) {
        this.banner = owner;
    }

    @Override
    public void onError(int ret, String message) {
        LogFacade.debug( "gamesdk_ttBannerAd", "loadBannerAd ADId onError code: " + ret + " message: " + message);
        BannerAd2.reportEventOf(this.banner, (byte)21);
        GameErrorReport.reportGameError("onError-原生banner", ret, message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // An empty result list leaves the queue unchanged.
        if(!ads.isEmpty()) {
            for (TTNativeAd ad : ads) {
                LogFacade.debug( "gamesdk_ttBannerAd", "loadBannerAd onNativeAdLoad:" + ad.getTitle() + "," + ad.getImageMode());
            }
            BannerAd2.getAds(this.banner).addAll(ads);
        }
    }
}
