/*
 * Handles the result of NativeInterstitialAd's native ad request. Errors trigger a limited retry
 * with the owner's stored slot and listener. A successful batch is appended to the owner's queue
 * and then rendered.
 */
package game.ad.interaction;

import app.log.LogFacade;
import app.report.event.GameErrorReport;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

public class NativeAdLoadListener implements TTAdNative.NativeAdListener {

    public final NativeInterstitialAd owner;

    public NativeAdLoadListener(NativeInterstitialAd ad) {
        owner = ad;
    }

    @Override
    public void onError(int code, String message) {
        //广告拉取失败了，做日志上报的操作.
        LogFacade.debug("gamesdk_InterAD", "loadH5Interaction onError - code: " + code + " message: " + message);
        // Starting from 0, errors at counts 0, 1 and 2 each retry, so the fourth consecutive error
        // resets the count, marks nothing loaded and reports action 21.
        if (NativeInterstitialAd.getRetryCount(owner) < 3) {
            NativeInterstitialAd.incrementRetryCount(owner);
            if (NativeInterstitialAd.getAdNative(owner) != null) {
                NativeInterstitialAd.getAdNative(owner).loadNativeAd(NativeInterstitialAd.getAdSlot(owner), NativeInterstitialAd.getLoadListener(owner));
            }
        } else {
            NativeInterstitialAd.setRetryCount(owner, 0);
            NativeInterstitialAd.setAdLoaded(owner, false);
            NativeInterstitialAd.reportAction(owner, (byte) 21);

            GameErrorReport.reportGameError("onError-游戏内插屏", code, message);
        }

    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> inteactionAdList) {
        if (inteactionAdList == null || inteactionAdList.size() <= 0) {
            NativeInterstitialAd.setAdLoaded(owner, false);
            return;
        }

        // Appending keeps any ads already queued ahead of the new ones, and renderNext then shows
        // the queue head.
        NativeInterstitialAd.getNativeAds(owner).addAll(inteactionAdList);

        for (TTNativeAd mTTFeedAd : NativeInterstitialAd.getNativeAds(owner)) {
            LogFacade.debug("gamesdk_InterAD", "loadH5Interaction onNativeAdLoad mTTPosId: " + NativeInterstitialAd.getPosId(owner) + " size: " + mTTFeedAd.getTitle());
        }
        NativeInterstitialAd.renderNext(owner);
    }
}
