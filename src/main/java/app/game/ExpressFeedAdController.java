/*
 * Loads and shows one template (express) feed ad for a single ad ID. loadAndShowAd stores the
 * container and tags and requests with show true, so the load callback replaces the cache and
 * calls showAd; preloadAd requests with show false and only fills the cache. showAd takes the
 * first cached ad, attaches the inflated item view to the container and renders the ad, and
 * onRenderSuccess puts the rendered view into adContainer and preloads the next one. dismissAd
 * detaches and forgets the views, so the next show inflates them again.
 */
package app.game;

import com.juzhe.www.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.quavavo.util.AdConfigHelper;
import app.filter.ScreenUtils;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;
import app.gamedata.AdConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板广告控制器
 */
public class ExpressFeedAdController {
    public String codeId;//广告位ID
    /**
     * tag1 goes into each event report and tag2 into notifyGameAdAction; every showAd and
     * loadAndShowAd call overwrites both.
     */
    public String tag1;
    public String tag2;
    public View rootView;
    public ViewGroup container;
    public FrameLayout adContainer;
    public TTAdNative adNative;//广告加载对象
    public AdSlot adSlot;
    public List<TTNativeExpressAd> ads=new ArrayList<>();//Feed列表

    public ExpressFeedAdController(String codeId) {
        this.codeId = codeId;
    }

    /**
     * 初始化ui
     */
    public final void inflateViews() {
        // Needs container to be set, which showAd does before calling this; the bottom divider of
        // the shared item layout is hidden.
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.cmgame_sdk_feed_ad_item, null, false);
        rootView.findViewById(R.id.cmgame_sdk_ad_bottom_line).setVisibility(View.GONE);
        adContainer = rootView.findViewById(R.id.cmgame_sdk_ad_container);
    }

    /**
     * 上报广告事件
     */
    public final void reportExit(byte eventType) {
        AdActionReport adActionReport = new AdActionReport();
        adActionReport.doReportEx("", codeId, "", eventType,
                "游戏退出模板信息流",
                tag1,
                "模板信息流",
                "今日头条");
    }
    /**
     * 预加载广告
     */
    public void preloadAd() {
        loadAd(false);
    }
    /**
     * 加载并显示广告
     * @param container  容器
     */

    public void loadAndShowAd(final ViewGroup container, final String tag1, String tag2) {
        LogFacade.debug("gamesdk_ttExpressFeedAd", "loadAndShowAd mCodeId:" + codeId);
        // Stored before loading because the load callback reads these fields to show the ad.
        this.container = container;
        this.tag1 = tag1;
        this.tag2 = tag2;
        loadAd(true);
    }


    /**
     * 加载广告
     * @param show true为显示，false为不显示只预加载
     */

    public void loadAd(final boolean show) {
        LogFacade.debug("gamesdk_ttExpressFeedAd", "loadAd mCodeId:" + codeId);
        if (adSlot == null) {
            // Default size is screen width in dp minus 70 by 235; a 360 dp screen gives 290 x 235,
            // and 290 is also the fallback when the width is not positive. A configured size
            // replaces both values, and the slot, with one ad per request, is built only once per
            // controller.
            float expressViewWidth = ScreenUtils.getWidthInDp(SdkGlobals.getAppContext()) - 70;
            if (expressViewWidth <= 0) {
                expressViewWidth = 290;
            }
            float expressViewHeight = 235;
            if (AdConfig.getGameQuitExpressFeedConfig2() != null) {
                expressViewWidth = AdConfig.getGameQuitExpressFeedConfig2().getExpress_width();
                expressViewHeight = AdConfig.getGameQuitExpressFeedConfig2().getExpress_height();
            }
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setImageAcceptedSize(600, 150)
                    .build();
        }
        if(adNative == null){
            try{
                // If the SDK cannot create the loader the error is reported and the load is
                // abandoned; the next load tries again because adNative is still null.
                adNative = TTAdSdk.getAdManager().createAdNative(SdkGlobals.getAppContext());
            }catch (Exception e){
                e.printStackTrace();
                GameErrorReport.reportGameError("createAdNative-游戏退出模板信息流",0,e.getMessage());
            }
            if(adNative == null){
                return;
            }

        }
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogFacade.debug("gamesdk_ttExpressFeedAd", "loadAd onError code: " + code + " message: " + message);
                // No retry here; the failure is reported with event 21 and the cache is left as it
                // was.
                reportExit((byte) 21);
                GameErrorReport.reportGameError("onError-游戏退出模板信息流",code,message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (!list.isEmpty()) {
                    for (TTNativeExpressAd ad : list) {
                        LogFacade.debug("gamesdk_ttExpressFeedAd", "loadAd onNativeAdLoad imageMode: " + ad.getImageMode() + " type:" + ad.getInteractionType());
                    }
                    // The cache holds only the latest batch, replacing any ad not yet shown.
                    ads.clear();
                    ads.addAll(list);
                    // container is null after dismissAd, so a load that finishes after dismissal
                    // only fills the cache.
                    if (show && container != null) {
                        showAd(container, tag1, tag2);
                    }
                }
            }

        });
    }

    /**
     * 关闭广告
     */
    public void dismissAd() {
        // Does nothing unless a view was inflated; it hides the container as well, and nulling the
        // references makes the next showAd inflate a fresh item view.
        if (rootView != null) {
            LogFacade.debug("gamesdk_ttExpressFeedAd", "dismissAd");
            rootView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            container.removeView(rootView);
            adContainer.removeAllViews();
            adContainer = null;
            container = null;
            rootView = null;
        }
    }

    /**
     * 显示广告
     */
    public boolean showAd(final ViewGroup container, final String tag1, String tag2) {
        this.container = container;
        this.tag1 = tag1;
        this.tag2 = tag2;
        // The container is hidden and a preload started so a later showAd can succeed; the caller
        // gets false.
        if (ads.isEmpty()) {
            LogFacade.info("gamesdk_ttExpressFeedAd", "showAd error ad is empty and mCodeId: " + codeId);
            this.container.setVisibility(View.GONE);
            //加载广告
            preloadAd();
            return false;
        }
        if (rootView == null) {
            inflateViews();
        }
        try {
            // The ad leaves the cache before rendering, so each ad is shown at most once even if
            // rendering fails.
            TTNativeExpressAd ad = ads.get(0);
            ads.remove(0);
            rootView.setVisibility(View.VISIBLE);
            // Removing first keeps the item view from being added twice when it is already in this
            // container.
            this.container.removeView(rootView);
            this.container.addView(rootView);
            this.container.setVisibility(View.VISIBLE);
            // Clicks report event 2 and shows event 1, each also passed to notifyGameAdAction with
            // type 14 (NativeFeedAdController passes 13).
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    LogFacade.debug("gamesdk_ttExpressFeedAd", "onAdClicked and mCodeId: " + codeId);
                    reportExit((byte) 2);
                    AdConfigHelper.notifyGameAdAction(ExpressFeedAdController.this.tag2, 14, 2);
                }

                @Override
                public void onAdShow(View view, int type) {
                    LogFacade.debug("gamesdk_ttExpressFeedAd", "onAdShow and mCodeId: " + codeId);
                    reportExit((byte) 1);
                    AdConfigHelper.notifyGameAdAction(ExpressFeedAdController.this.tag2, 14, 1);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    LogFacade.debug("gamesdk_ttExpressFeedAd", "onRenderSuccess and mCodeId: " + codeId);
                    // adContainer is null once dismissAd has run, so a render that completes after
                    // dismissal is dropped; otherwise the next ad is preloaded only after this one
                    // has rendered.
                    if (adContainer != null) {
                        adContainer.removeAllViews();
                        adContainer.addView(view);
                        preloadAd();
                    }

                }
            });
            ad.render();

            LogFacade.debug("gamesdk_ttExpressFeedAd", "showAd and type: " + ad.getInteractionType() + " mCodeId: " + codeId);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            this.container.setVisibility(View.GONE);
            LogFacade.error("gamesdk_ttExpressFeedAd", "showAd error and mCodeId: " + codeId + " message: " + e.getMessage());
            return false;
        }

    }
}
