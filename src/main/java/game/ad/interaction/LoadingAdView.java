/*
 * Loads a template interstitial while an H5 game is loading and shows it over that game activity.
 * loadInteractionAd sends the request with an ExpressAdLoadListener. On success that listener
 * stores the ad, binds the shared ExpressAdShowListener and renders it, and a successful render
 * calls back into showExpressAd. The listeners reach the fields only through the static accessors,
 * and the show event completes callback. Reports go out with reportKey and the last adCodeId.
 */
package game.ad.interaction;

import android.text.TextUtils;

import app.ad.Callback;
import app.gamedata.AdConfig;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.activity.BaseH5GameActivity;

/**
 * 加载模板插屏广告
 *
 */
public class LoadingAdView {

    public BaseH5GameActivity activity;
    public TTAdNative adNative;
    public AdSlot adSlot;
    public String adCodeId;
    public TTNativeExpressAd expressAd;
    public Callback callback;

    public String reportKey = "";
    public String sceneName = "";

    /**
     * Called lazily from bindInteractionListener, so a single ExpressAdShowListener serves every
     * ad loaded by this view.
     */
    public final void createListener() {
        interactionListener = new ExpressAdShowListener(this);
    }

    public final void reportEvent(byte action) {
        AdActionReport report = new AdActionReport();
        report.doReportEx(reportKey, adCodeId, "", action, "游戏加载模板插屏", reportKey, "模板插屏", "今日头条");
    }

    /**
     * Stays null until the first ad is bound, then is reused.
     */
    public TTNativeExpressAd.AdInteractionListener interactionListener;

    public LoadingAdView(BaseH5GameActivity activity) {
        this.activity = activity;
    }

    // 供监听器访问的静态方法
    public static TTNativeExpressAd getExpressAd(LoadingAdView owner) {
        return owner.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(LoadingAdView owner, TTNativeExpressAd ad) {
        owner.expressAd = ad;
        return ad;
    }

    public static void reportAction(LoadingAdView owner, byte action) {
        owner.reportEvent(action);
    }

    public static Callback getCallback(LoadingAdView owner) {
        return owner.callback;
    }

    public static void bindExpressAd(LoadingAdView owner, TTNativeExpressAd ad) {
        owner.bindInteractionListener(ad);
    }

    public static String getSceneName(LoadingAdView owner) {
        return owner.sceneName;
    }

    public static boolean showAd(LoadingAdView owner) {
        return owner.showExpressAd();
    }

    public final void bindInteractionListener(TTNativeExpressAd mTTAd) {
        if (mTTAd == null) {
            return;
        }
        if (interactionListener == null) {
            createListener();
        }
        mTTAd.setExpressInteractionListener(interactionListener);
    }

    /**
     * Returns true whenever no exception occurs, including when the quit dialog is open and the ad
     * is skipped; false only if no ad is stored or the display call throws.
     */
    public final boolean showExpressAd() {
        LogFacade.debug("gamesdk_gload_AD", "bindAd");
        if (expressAd == null) {
            return false;
        }
        try {
            // While the game's quit dialog is showing, the ad is not displayed over it.
            if (activity.isQuitDialogIsShowing()) {
                LogFacade.debug("gamesdk_gload_AD", "isQuitDialogIsShowing");
            } else {
                LogFacade.debug("gamesdk_gload_AD", "showGameLooading_EIAD");
                expressAd.showInteractionExpressAd(activity);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void loadInteractionAd(String id) {

        if (TextUtils.isEmpty(id)) {
            LogFacade.debug("gamesdk_gload_AD", "loadInteraction codeId is empty");
            return;
        }
        LogFacade.debug("gamesdk_gload_AD", "loadInteraction ADId:" + id);

        // Without an express interaction config the requested view size stays 320 by 0 dp; with
        // one, both values come from it.
        float mWidth = 320;
        float mHeight = 0;

        if (AdConfig.getExpressInteractionConfig2() != null) {
            mHeight = AdConfig.getExpressInteractionConfig2().getExpress_height();
            mWidth = AdConfig.getExpressInteractionConfig2().getExpress_width();
        }


        // Reuses the previous slot unless this is the first request or the code id changed; for
        // example, loading the same id twice builds the slot once.
        if (adSlot == null || !adCodeId.equals(id)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(id) //广告位id
                    .setExpressViewAcceptedSize(mWidth, mHeight)  //期望模板广告view的size,单位dp
                    .setImageAcceptedSize(640, 320)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .build();
        }

        adCodeId = id;

        // Creation failures are reported and stop this load; adNative stays null, so the next call
        // retries creation.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                e.printStackTrace();
                GameErrorReport.reportGameError("createAdNative-游戏加载模板插屏", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }

        // Each request gets a new load listener, but all of them write into this same view.
        adNative.loadInteractionExpressAd(adSlot, new ExpressAdLoadListener(this));
    }

}
