/*
 * Manages a native interstitial drawn into a caller-supplied container: it loads TTNativeAd items
 * through the SDK, queues them in nativeAds and binds one at a time into the container's views.
 * setupAd sets the position id, game name and tag and reloads. NativeAdLoadListener appends
 * results and calls renderNextAd, which binds the queue head, registers
 * NativeAdInteractionListener and removes that ad. showAd makes the container visible only when an
 * ad was rendered. Hiding, through hideAd or the close area, renders the next ad so the container
 * is filled ahead of the next show, and the listeners read and change this state through the
 * static accessors.
 */
package game.ad.interaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.game.ViewIds;
import app.quavavo.util.DeviceInfo;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;
import app.image.request.ImageLoader2;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个原生插屏广告实现的类
 * 该类负责加载、展示以及管理广告的显示和隐藏
 */
public class NativeInterstitialAd {

    // 广告优先级列表
    public List<String> adPriorities = new ArrayList<>();

    // 重试加载广告的的次数
    public int retryCount = 0;
    // 广告加载状态
    public boolean adLoaded = false;

    // 广告展示是否已上报
    public boolean showReported = false;
    // 广告容器
    public ViewGroup container;
    // 广告ID
    public String adPosId;
    // 游戏名称
    public String gameName;
    // 广告标签
    public String posTag;

    // 广告视图组件
    public ImageView adImage;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public Button downloadButton;
    public Button detailButton;
    public ImageView logoView;

    // 广告加载器和监听器
    public TTAdNative adNative;
    public AdSlot adSlot;
    /**
     * Recreated by every loadAd call; retries and refills reuse the latest instance.
     */
    public TTAdNative.NativeAdListener loadListener;
    // 已加载的广告列表
    public List<TTNativeAd> nativeAds = new ArrayList<>();;


    /**
     * 构造函数
     *
     * @param container 广告展示的父容器
     */
    public NativeInterstitialAd(ViewGroup container) {
        // The container must already hold every view id looked up in findViews, since the
        // constructor binds them and adjusts the layout immediately.
        this.container = container;
        LogFacade.debug("gamesdk_InterAD", "mGameName - " + gameName);
        // Ensures adPriorities is non-empty, which showAd requires.
        initAdPriority();
        findViews();
    }

    // 供监听器访问的静态方法
    public static int setRetryCount(NativeInterstitialAd owner, int count) {
        owner.retryCount = count;
        return count;
    }

    public static TTAdNative.NativeAdListener getLoadListener(NativeInterstitialAd owner) {
        return owner.loadListener;
    }

    public static void reportAction(NativeInterstitialAd owner, byte action) {
        owner.reportEvent(action);
    }

    public static void reportAction(NativeInterstitialAd owner, byte action, String extend) {
        owner.reportEvent(action, extend);
    }

    public static boolean setAdLoaded(NativeInterstitialAd owner, boolean loaded) {
        owner.adLoaded = loaded;
        return loaded;
    }

    public static List<TTNativeAd> getNativeAds(NativeInterstitialAd owner) {
        return owner.nativeAds;
    }

    public static boolean setShowReported(NativeInterstitialAd owner, boolean reported) {
        owner.showReported = reported;
        return reported;
    }

    public static String getPosId(NativeInterstitialAd owner) {
        return owner.adPosId;
    }

    public static ViewGroup getContainer(NativeInterstitialAd owner) {
        return owner.container;
    }

    public static String getPosTag(NativeInterstitialAd owner) {
        return owner.posTag;
    }

    public static int getRetryCount(NativeInterstitialAd owner) {
        return owner.retryCount;
    }

    public static boolean isShowReported(NativeInterstitialAd owner) {
        return owner.showReported;
    }

    public static void renderNext(NativeInterstitialAd owner) {
        owner.renderNextAd();
    }

    public static int incrementRetryCount(NativeInterstitialAd owner) {
        // Post-increment, so the returned value is the count before the increase.
        return owner.retryCount++;
    }

    public static TTAdNative getAdNative(NativeInterstitialAd owner) {
        return owner.adNative;
    }

    public static AdSlot getAdSlot(NativeInterstitialAd owner) {
        return owner.adSlot;
    }

    /**
     * 重新加载广告
     */
    public final void reloadAd() {
        // Clearing the slot forces loadAd to rebuild it, and the TTAdNative too, with the current
        // adPosId; ads queued for the previous position are discarded.
        nativeAds.clear();
        adSlot = null;
        loadAd();
    }

    /**
     * 上报事件
     *
     * @param action 事件类型
     */
    public final void reportEvent(byte action) {
        reportEvent(action, "");
    }

    /**
     * 上报事件
     *
     * @param action 事件类型
     * @param extend 附加信息
     */
    public final void reportEvent(byte action, String extend) {
        AdActionReport report = new AdActionReport();
        // gameName fills both the first and the sixth fields of the report; the extend text, an ad
        // title for clicks and shows, goes in the third.
        report.doReportEx(gameName, adPosId, extend, action, "游戏内插屏", gameName, "插屏", "今日头条");
    }

    /**
     * 注册广告交互视图并设置监听器
     *
     * @param ad 广告对象
     */
    public final void registerInteraction(TTNativeAd ad) {
        // Reset here so NativeAdInteractionListener reports the impression of this newly rendered
        // ad once.
        showReported = false;
        // The same six views are passed as both the click views and the creative views.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adImage);
        clickViewList.add(downloadButton);
        clickViewList.add(detailButton);
        clickViewList.add(iconView);
        clickViewList.add(titleView);
        clickViewList.add(descView);
        ad.registerViewForInteraction(this.container, clickViewList, clickViewList, new NativeAdInteractionListener(this));
    }

    /**
     * 显示原生插屏广告
     *
     * @param activity 当前活动
     * @return 是否显示成功
     */
    public final boolean updateVisibility(Activity activity) {
        // The container is VISIBLE after a successful render, otherwise GONE with action 4
        // reported, and the return value mirrors adLoaded.
        this.container.setVisibility(adLoaded ? View.VISIBLE : View.GONE);

        if (!adLoaded) {
            reportEvent((byte) 4);
        }

        return adLoaded;
    }

    /**
     * 加载广告
     */
    public final void loadAd() {
        // Without a position id nothing is requested.
        if (this.adPosId.isEmpty()) {
            return;
        }

        // Both objects are rebuilt together when either is missing; if creating the TTAdNative
        // throws, the slot is still built but no request is sent.
        if (adNative == null || adSlot == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(SdkGlobals.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                GameErrorReport.reportGameError("createAdNative-游戏内插屏", 0, e.getMessage());
            }

            adSlot = new AdSlot.Builder()
                    .setCodeId(this.adPosId) // 广告位id
                    .setSupportDeepLink(true)
                    .setNativeAdType(2)
                    .setImageAcceptedSize(720, 380)
                    .setRewardName("金币") // 奖励的名称
                    .setRewardAmount(3)  // 奖励的数量
                    .setAdCount(1)
                    .setUserID("user123") // 用户id
                    .build();

            LogFacade.debug("gamesdk_InterAD", "initAd mTTPosId: " + this.adPosId);
        }
        // A fresh listener is stored so later retries and refills use it.
        loadListener = new NativeAdLoadListener(this);
        if (adNative != null) {
            adNative.loadNativeAd(adSlot, loadListener);
        }
        // Runs right after sending the request, so each new load starts with a retry count of
        // zero.
        retryCount = 0;
    }

    /**
     * 绑定视图
     *
     * @param ad 广告对象
     */
    public final void bindViews(TTNativeAd ad) {

        if (ad == null) {
            return;
        }

        try {
            LogFacade.debug("gamesdk_InterAD", "bindTouTiaoAd mTTPosId: " + this.adPosId);
            // The icon and main image are loaded only when a non-empty URL exists; otherwise those
            // views keep their previous images.
            if (ad.getIcon() != null && !TextUtils.isEmpty(ad.getIcon().getImageUrl())) {
                ImageLoader2.loadImage(SdkGlobals.getAppContext(), ad.getIcon().getImageUrl(), iconView);
            }

            if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                if (!TextUtils.isEmpty(ad.getImageList().get(0).getImageUrl())) {
                    ImageLoader2.loadImage(SdkGlobals.getAppContext(), ad.getImageList().get(0).getImageUrl(), adImage);
                }
            }

            descView.setText(ad.getDescription());
            titleView.setText(ad.getTitle());
            logoView.setImageBitmap(ad.getAdLogo());
            // Interaction type 4 shows the download button and any other type shows the detail
            // button, so exactly one of them is visible.
            if (ad.getInteractionType() == 4) {
                downloadButton.setVisibility(View.VISIBLE);
                detailButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.GONE);
                detailButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A binding error is only printed and the views may be partly updated; renderNextAd
            // still registers the ad afterwards.
            e.printStackTrace();
        }
    }

    /**
     * 渲染下一个广告
     */
    public final void renderNextAd() {

        try {
            // An empty queue marks nothing loaded and asks for more ads: through the stored slot
            // and listener when all three exist, otherwise through a full loadAd.
            if (nativeAds == null || nativeAds.size() <= 0) {
                adLoaded = false;
                if (adNative != null && adSlot != null && loadListener != null) {
                    adNative.loadNativeAd(adSlot, loadListener);
                    retryCount = 0;
                } else {
                    loadAd();
                }
                return;
            }

            // With a queue of two ads, the first is bound and removed here, leaving one for the
            // next close or hide.
            adLoaded = true;
            TTNativeAd currentAd = nativeAds.get(0);
            bindViews(currentAd);
            registerInteraction(currentAd);

            nativeAds.remove(currentAd);
            retryCount = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 判断是否有广告优先级
     *
     * @return 有广告优先级返回true，否则返回false
     */
    public final boolean hasAdPriority() {
        return adPriorities != null && !adPriorities.isEmpty();
    }

    /**
     * 设置广告
     *
     * @param adPosId 广告位ID
     * @param name    游戏名称
     * @param tag     广告标签
     */
    public void setupAd(String adPosId, String name, String tag) {
        this.adPosId = adPosId;
        this.gameName = name;
        this.posTag = tag;
        // Every call discards the queued ads and loads afresh for the new position.
        reloadAd();
    }


    /**
     * 隐藏广告
     *
     * @return 是否隐藏成功
     */
    public boolean hideAd() {
        if (container == null) {
            return false;
        }

        // Only a visible container is hidden; it becomes INVISIBLE, keeping its layout space, and
        // the next ad is rendered right away.
        if (container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.INVISIBLE);
            renderNextAd();
            return true;
        }

        return false;
    }


    /**
     * 显示广告
     *
     * @param activity 当前活动
     * @return 是否展示成功
     */
    public boolean showAd(Activity activity) {
        // adPriorities is filled in the constructor, so this normally depends only on adLoaded.
        if (hasAdPriority()) {
            return updateVisibility(activity);
        }
        return false;
    }

    /**
     * 初始化广告优先级
     */
    public final void initAdPriority() {
        // Adds the single default entry only when the list is empty, so calling it twice keeps one
        // entry.
        if (adPriorities.isEmpty()) {
            adPriorities.add("key_ad_tt");
            LogFacade.debug("gamesdk_InterAD", "initAdPriority default ad：key_ad_tt");
        }
    }

    /**
     * 查找视图
     */
    public final void findViews() {
        adImage = container.findViewById(ViewIds.cmgame_sdk_image_view_ad);
        iconView = container.findViewById(ViewIds.cmgame_sdk_icon_ad);
        titleView = container.findViewById(ViewIds.cmgame_sdk_ad_title);
        descView = container.findViewById(ViewIds.cmgame_sdk_text_ad);
        downloadButton = container.findViewById(ViewIds.cmgame_sdk_button_ad_download);
        detailButton = container.findViewById(ViewIds.cmgame_sdk_button_ad_detail);
        logoView = container.findViewById(ViewIds.cmgame_sdk_old_interaction_ad_logo);

        // Taps on the close area go to CloseClickListener, which hides the container and renders
        // the next ad.
        RelativeLayout qtCloseLayout = container.findViewById(ViewIds.cmgame_sdk_close_button_area);
        qtCloseLayout.setOnClickListener(new CloseClickListener(this));
        // Must run after the lookups above, since it resizes adImage and logoView.
        adjustLayout();
    }

    /**
     * 调整布局（根据设备屏幕宽度调整）
     */
    public final void adjustLayout() {

        // The image height is 0.527 of the screen width; for example, 1080 px gives 569 px.
        int imgHeight = (int) ((0.527) * DeviceInfo.getWidth(SdkGlobals.getAppContext()));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adImage.getLayoutParams();
        params.height = imgHeight;
        adImage.setLayoutParams(params);

        // The logo sits 30 dp above the image bottom: with a 569 px image and 90 px for 30 dp, its
        // top margin is 479 px.
        int margin = (int) (imgHeight - DeviceInfo.dip2px(SdkGlobals.getAppContext(), 30f));
        RelativeLayout.LayoutParams logoParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        logoParams.topMargin = margin;
        logoView.setLayoutParams(logoParams);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the loader objects are dropped; the container, views and queued ads remain, and a
        // later loadAd recreates the loader.
        adSlot = null;
        adNative = null;
        loadListener = null;
    }

}
