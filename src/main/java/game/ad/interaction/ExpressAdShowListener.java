/*
 * Turns the render and display callbacks of a template interstitial back into LoadingAdView
 * actions. A successful render is what triggers the actual display. A show reports action 1,
 * notifies the scene with type 11 and completes the caller's callback.
 */
package game.ad.interaction;

import android.view.View;

import app.quavavo.util.AdConfigHelper;
import app.log.LogFacade;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 广告展示监听器
 *
 */
public class ExpressAdShowListener implements TTNativeExpressAd.AdInteractionListener {

    public final LoadingAdView owner;

    public ExpressAdShowListener(LoadingAdView view) {
        owner = view;
    }

    @Override
    public void onAdClicked(View view, int i) {
        LoadingAdView.reportAction(owner, (byte) 2);
        AdConfigHelper.notifyGameAdAction(LoadingAdView.getSceneName(owner), 11, 2);
    }

    /**
     * Dismissal only notifies the scene with code 3; no action report is sent.
     */
    @Override
    public void onAdDismiss() {
        LogFacade.debug("gamesdk_gload_AD", "onAdDismiss");
        AdConfigHelper.notifyGameAdAction(LoadingAdView.getSceneName(owner), 11, 3);
    }

    @Override
    public void onAdShow(View view, int i) {
        LoadingAdView.reportAction(owner, (byte) 1);
        AdConfigHelper.notifyGameAdAction(LoadingAdView.getSceneName(owner), 11, 1);
        if (LoadingAdView.getCallback(owner) != null) {
            LoadingAdView.getCallback(owner).onComplete();
        }
    }

    /**
     * A render failure is reported as action 40 and nothing is shown.
     */
    @Override
    public void onRenderFail(View view, String message, int code) {
        LoadingAdView.reportAction(owner, (byte) 40);
        LogFacade.debug("gamesdk_gload_AD", "express onRenderFail:" + code + ":" + message);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LoadingAdView.showAd(owner);
    }
}
