/*
 * Reports clicks and impressions of the ad currently rendered by NativeInterstitialAd, attaching
 * the ad title as extra data. Both click callbacks send action 2 and notify posTag with type 5 and
 * code 2. An impression is reported and notified only once per rendered ad, because
 * registerInteraction clears showReported before registering this listener.
 */
package game.ad.interaction;

import android.view.View;

import app.quavavo.util.AdConfigHelper;
import app.log.LogFacade;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * 监听广告交互事件
 *
 * 主要功能：
 * - 监听广告的展示事件
 * - 监听广告的点击事件
 * - 上报广告行为和触发相关操作
 */
public class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {

    public final NativeInterstitialAd owner;

    public NativeAdInteractionListener(NativeInterstitialAd ad) {
        owner = ad;
    }

    //广告点击事件
    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        LogFacade.debug("gamesdk_InterAD", "onAdClicked");
        // A null ad is still reported, with an empty title.
        String desc = ad != null ? ad.getTitle() : "";

        NativeInterstitialAd.reportAction(owner, (byte) 2, desc);

        AdConfigHelper.notifyGameAdAction(NativeInterstitialAd.getPosTag(owner), 5, 2);

    }

    //广告创意点击事件
    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {

        LogFacade.debug("gamesdk_InterAD", "onAdCreativeClick");
        String desc = ad != null ? ad.getTitle() : "";

        NativeInterstitialAd.reportAction(owner, (byte) 2, desc);

        AdConfigHelper.notifyGameAdAction(NativeInterstitialAd.getPosTag(owner), 5, 2);

    }


    //广告展示事件
    @Override
    public void onAdShow(TTNativeAd ad) {
        String desc = ad != null ? ad.getTitle() : "";
        // Further show callbacks for the same ad only log, so repeated impressions are not counted
        // twice.
        if (!NativeInterstitialAd.isShowReported(owner)) {
            NativeInterstitialAd.setShowReported(owner, true);
            LogFacade.debug("gamesdk_InterAD", "onAdShow mTTPosId: " + NativeInterstitialAd.getPosId(owner));

            NativeInterstitialAd.reportAction(owner, (byte) 1, desc);

            AdConfigHelper.notifyGameAdAction(NativeInterstitialAd.getPosTag(owner), 5, 1);
        } else {
            LogFacade.debug("gamesdk_InterAD", "onAdShow and not report");
        }

    }

}
