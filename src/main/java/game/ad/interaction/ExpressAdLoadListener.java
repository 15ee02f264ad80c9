/*
 * Receives the result of LoadingAdView's template interstitial request. A failure is reported as
 * action 21 plus a game error. A success keeps only the first ad, binds LoadingAdView's
 * interaction listener to it and starts rendering, and the render outcome arrives through
 * ExpressAdShowListener.
 */
package game.ad.interaction;

import app.log.LogFacade;
import app.report.event.GameErrorReport;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 原生广告加载监听器
 *
 */
public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final LoadingAdView owner;

    public ExpressAdLoadListener(LoadingAdView view) {
        owner = view;
    }

    @Override
    public void onError(int code, String message) {
        LogFacade.debug("gamesdk_gload_AD", "loadInteraction  onError - code: " + code + " message: " + message);
        LoadingAdView.reportAction(owner, (byte) 21);
        GameErrorReport.reportGameError("onError-游戏加载模板插屏", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // An empty list does nothing; the request asked for one ad, so only index 0 is used and
        // the list is cleared afterwards.
        if (!list.isEmpty()) {
            LogFacade.debug("gamesdk_gload_AD", "loadInteraction load success express : " + list.size());
            LoadingAdView.setExpressAd(owner, list.get(0));
            LoadingAdView.bindExpressAd(owner, LoadingAdView.getExpressAd(owner));
            LoadingAdView.getExpressAd(owner).render();
            list.clear();
        }
    }
}
