/*
 * Loads and shows a template interstitial for the game list through the TTAdNative SDK.
 * loadInteractionAd builds or reuses an AdSlot, lazily creates the TTAdNative and hands the
 * request to a load listener created with this object. That listener and the interaction listener
 * made in createListener reach back into the fields through the static accessors. The loaded ad is
 * kept in expressAd and displayed by showExpressAd, while reportEvent sends each action with the
 * same reportKey and adCodeId. release drops the activity, interaction listener and TTAdNative but
 * leaves adSlot and expressAd set.
 */
package game.ad.interaction;

import android.app.Activity;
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

/**
 * 游戏列表的模板插屏
 *
 */
public class ListTemplateAd {
    /**
     * Code id of the last load request; the next id is compared with it to decide whether adSlot
     * must be rebuilt.
     */
    public String adCodeId;
    public String reportKey = "";
    public String sceneName = "";
    public Activity activity;
    public TTAdNative adNative;
    public AdSlot adSlot;
    public TTNativeExpressAd expressAd;

    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    public Callback callback;

    public ListTemplateAd(Activity activity) {
        this.activity = activity;
    }

    // 供监听器访问的静态方法
    public static TTNativeExpressAd getExpressAd(ListTemplateAd owner) {
        return owner.expressAd;
    }

    public static TTNativeExpressAd setExpressAd(ListTemplateAd owner, TTNativeExpressAd ad) {
        owner.expressAd = ad;
        return ad;
    }

    public static void reportAction(ListTemplateAd owner, byte action) {
        owner.reportEvent(action);
    }

    public static Callback getCallback(ListTemplateAd owner) {
        return owner.callback;
    }

    public static void bindExpressAd(ListTemplateAd owner, TTNativeExpressAd ad) {
        owner.bindInteractionListener(ad);
    }

    public static String getSceneName(ListTemplateAd owner) {
        return owner.sceneName;
    }

    public static boolean showAd(ListTemplateAd owner) {
        return owner.showExpressAd();
    }

    /**
     * Every action uses reportKey as both the first and the sixth report field, with an empty
     * extra field.
     */
    public final void reportEvent(byte action) {
        AdActionReport report = new AdActionReport();
        report.doReportEx(reportKey, adCodeId, "", action, "游戏列表模板插屏", reportKey, "模板插屏", "今日头条");
    }

    public final void bindInteractionListener(TTNativeExpressAd mTTAd) {
        if (mTTAd == null) {
            return;
        }
        // The listener is created once and then shared by every ad bound later.
        if (interactionListener == null) {
            createListener();
        }

        mTTAd.setExpressInteractionListener(interactionListener);
    }


    /**
     * Returns false when nothing is loaded or the SDK call throws; the exception is only printed.
     */
    public final boolean showExpressAd() {
        LogFacade.debug("gamesdk_GL_EI_AD", "bindAd");
        if (expressAd == null) {
            return false;
        }
        try {
            expressAd.showInteractionExpressAd(activity);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void createListener() {
        interactionListener = new GameListInteractionListener(this);
    }

    public void release() {
        activity = null;
        interactionListener = null;
        adNative = null;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void loadInteractionAd(String id) {
        if (TextUtils.isEmpty(id)) {
            LogFacade.debug("gamesdk_GL_EI_AD", "loadInteraction codeId is empty");
            return;
        }
        LogFacade.debug("gamesdk_GL_EI_AD", "loadInteraction ADId:" + id);

        // Defaults of 320 by 0 dp apply when no express interaction config exists; a present
        // config replaces both values.
        float mWidth = 320;
        float mHeight = 0;

        if (AdConfig.getExpressInteractionConfig2() != null) {
            mHeight = AdConfig.getExpressInteractionConfig2().getExpress_height();
            mWidth = AdConfig.getExpressInteractionConfig2().getExpress_width();
        }


        // The slot is rebuilt only on the first load or when the code id changes, so repeated
        // loads of one id reuse the same request settings even if the configured size changed.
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

        // A failed creation is reported and aborts the load; a later call tries again because
        // adNative stays null.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                e.printStackTrace();
                GameErrorReport.reportGameError("createAdNative-游戏列表模板插屏", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }


        adNative.loadInteractionExpressAd(adSlot, new GameListInteractionLoadListener(this));
    }

}
