/*
 * Loads and shows one native feed ad for a single ad ID by filling its own views. loadAndShowAd
 * stores the container and tags and loads with show true, so the load callback replaces the cache
 * and calls showAd; preloadAd only fills the cache. showAd takes the first cached ad, sets image,
 * logo, title and description in the inflated views, attaches them to the container, registers
 * contentLayout with the SDK for clicks and impressions, and preloads the next ad straight away.
 * dismissAd detaches the views and nulls them, so the next show inflates them again.
 */
package app.game;

import com.juzhe.www.R;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.quavavo.util.AdConfigHelper;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;
import app.image.request.ImageLoader2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告控制器
 */
public class NativeFeedAdController {
    public String codeId;//广告位ID
    /**
     * tag1 goes into each event report and tag2 into notifyGameAdAction; every showAd and
     * loadAndShowAd call overwrites both.
     */
    public String tag1;
    public String tag2;
    public FrameLayout adContainer;
    public ViewGroup contentLayout;
    public ImageView adLogo;
    public View rootView;
    public ViewGroup container;
    public TTAdNative adNative;//广告加载对象
    public AdSlot adSlot;
    public List<TTFeedAd> ads=new ArrayList<>();//Feed列表

    public NativeFeedAdController(String codeId) {
        this.codeId = codeId;
    }

    /**
     * 初始化ui
     */
    public final void inflateViews() {
        // The item layout is the one the express controller uses; the native content layout is
        // inflated separately and nested inside its adContainer. container must already be set.
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.cmgame_sdk_feed_ad_item, null, false);
        rootView.findViewById(R.id.cmgame_sdk_ad_bottom_line).setVisibility(View.GONE);
        contentLayout = rootView.findViewById(R.id.cmgame_sdk_content_layout);
        adContainer = rootView.findViewById(R.id.cmgame_sdk_ad_container);
        View contentView = LayoutInflater.from(container.getContext()).inflate(R.layout.cmgame_sdk_native_feed_ad_layout, null, false);
        adImage = contentView.findViewById(R.id.cmgame_sdk_flow_ad_image);
        adLogo = contentView.findViewById(R.id.cmgame_sdk_ad_logo);
        titleView = contentView.findViewById(R.id.cmgame_sdk_ad_title);
        descView = contentView.findViewById(R.id.cmgame_sdk_ad_desc);
        adContainer.addView(contentView);
    }

    /**
     * 上报广告事件
     */
    public final void reportExit(byte eventType) {
        AdActionReport adActionReport = new AdActionReport();
        adActionReport.doReportEx("", codeId, "", eventType,
                "游戏退出信息流",
                tag1,
                "信息流",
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
        LogFacade.debug("gamesdk_ttFeedAd", "loadAndShowAd mCodeId:" + codeId);
        this.container = container;
        this.tag1 = tag1;
        this.tag2 = tag2;
        loadAd(true);
    }

    /**
     * Filled by inflateViews and nulled by dismissAd, so they are valid only between a showAd that
     * inflated them and the next dismissAd.
     */
    public TextView titleView;
    public TextView descView;
    public ImageView adImage;

    /**
     * 加载广告
     * @param show true为显示，false为不显示只预加载
     */

    public void loadAd(final boolean show) {
        LogFacade.debug("gamesdk_ttFeedAd", "loadAd mCodeId:" + codeId);
        if (adSlot == null) {
            // Built once per controller and asks for one ad per request.
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 150)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setAdCount(1)
                    .setUserID("user123")
                    .build();
        }
        if(adNative == null){
            try{
                // If the SDK cannot create the loader the error is reported and the load is
                // abandoned; adNative stays null, so the next load tries again.
                adNative = TTAdSdk.getAdManager().createAdNative(SdkGlobals.getAppContext());
            }catch (Exception e){
                e.printStackTrace();
                GameErrorReport.reportGameError("createAdNative-游戏退出信息流",0,e.getMessage());
            }
            if(adNative == null){
                return;
            }

        }
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // No retry; the failure is reported with event 21 and the cache is left as it was.
                LogFacade.debug("gamesdk_ttFeedAd", "loadAd onError code: " + code + " message: " + message);
                reportExit((byte) 21);
                GameErrorReport.reportGameError("onError-游戏退出信息流",code,message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (!list.isEmpty()) {
                    for (TTNativeAd ad : list) {
                        LogFacade.debug("gamesdk_ttFeedAd", "loadAd onNativeAdLoad imageMode: " + ad.getImageMode() + " title:" + ad.getTitle() + " desc: " + ad.getDescription());
                    }

                    // Only the latest batch is kept, replacing any ad not yet shown.
                    ads.clear();
                    ads.addAll(list);
                    // container is null after dismissAd, so a load finishing after dismissal only
                    // refills the cache.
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
        // Does nothing unless a view was inflated; it hides the container too and drops every view
        // reference.
        if (rootView != null) {
            LogFacade.debug("gamesdk_ttFeedAd", "dismissAd");
            rootView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            container.removeView(rootView);
            adContainer.removeAllViews();
            contentLayout = null;
            adContainer = null;
            adImage = null;
            adLogo = null;
            titleView = null;
            descView = null;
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
        // The container is hidden and a preload started so a later call can succeed; the caller
        // gets false.
        if (ads.isEmpty()) {
            LogFacade.info("gamesdk_ttFeedAd", "showAd error ad is empty and mCodeId: " + codeId);
            this.container.setVisibility(View.GONE);
            //加载广告
            preloadAd();
            return false;
        }
        if (rootView == null) {
            inflateViews();
        }
        try {
            // Removed before the views are filled, so each ad is shown at most once even if
            // filling fails.
            TTFeedAd ad = ads.get(0);
            ads.remove(0);
            // The image is requested only when the ad has an image list whose first entry has a
            // non-empty URL; otherwise adImage keeps whatever it showed before.
            if (ad != null && ad.getImageList() != null && !TextUtils.isEmpty(ad.getImageList().get(0).getImageUrl())) {
                ImageLoader2.loadImage(SdkGlobals.getAppContext(), ad.getImageList().get(0).getImageUrl(), adImage);
            }
            descView.setText(ad.getDescription());
            titleView.setText(ad.getTitle());
            adLogo.setImageBitmap(ad.getAdLogo());
            // The same one-element list, holding only adImage, is passed as both the click views
            // and the creative views.
            List<View> triggerViews = new ArrayList<>();
            //可点击的view
            triggerViews.add(adImage);
            rootView.setVisibility(View.VISIBLE);
            // Removing first keeps the item view from being added twice when it is already in this
            // container.
            this.container.removeView(rootView);
            this.container.addView(rootView);
            this.container.setVisibility(View.VISIBLE);
            // Plain and creative clicks both report event 2 and shows report event 1, each also
            // passed to notifyGameAdAction with type 13.
            ad.registerViewForInteraction(contentLayout, triggerViews, triggerViews, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    LogFacade.debug("gamesdk_ttFeedAd", "onAdClicked and mCodeId: " + codeId);
                    reportExit((byte) 2);
                    AdConfigHelper.notifyGameAdAction(NativeFeedAdController.this.tag2, 13, 2);
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    LogFacade.debug("gamesdk_ttFeedAd", "onAdCreativeClick and mCodeId: " + codeId);
                    reportExit((byte) 2);
                    AdConfigHelper.notifyGameAdAction(NativeFeedAdController.this.tag2, 13, 2);
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    LogFacade.debug("gamesdk_ttFeedAd", "onAdShow and mCodeId: " + codeId);
                    reportExit((byte) 1);
                    AdConfigHelper.notifyGameAdAction(NativeFeedAdController.this.tag2, 13, 1);
                }
            });

            LogFacade.debug("gamesdk_ttFeedAd", "showAd and type: " + ad.getInteractionType() + " title: " + ad.getTitle() + " desc: " + ad.getDescription() + " url: " + ad.getImageList().get(0).getImageUrl());
            //加载下一个广告
            preloadAd();
            return true;
        } catch (Exception e) {
            // An exception hides the container and returns false; the ad already taken from the
            // cache is not put back.
            e.printStackTrace();
            this.container.setVisibility(View.GONE);
            LogFacade.error("gamesdk_ttFeedAd", "showAd error and mCodeId: " + codeId + " message: " + e.getMessage());
            return false;
        }

    }
}
