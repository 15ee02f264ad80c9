/*
 * Shows one native banner ad from the ad SDK inside a caller-supplied container, keeping loaded
 * ads queued in ads. showBanner inflates the views on first use and calls bindAd, which takes the
 * head of the queue, lays it out, registers it for interaction and then starts the next load so a
 * spare ad is ready; an empty queue only triggers a load. loadBannerAd builds the AdSlot and
 * AdNative lazily and hands results to BannerAdLoadListener, which appends to ads, while
 * BannerAdInteractionListener reads the shown flag and reports events through the static
 * accessors. showBanner returns false until setContainer has supplied a container.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.game.LayoutIds;
import app.game.ViewIds;
import app.quavavo.util.DeviceInfo;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;
import app.image.request.ImageLoader2;

/**
 * banner广告展示
 */

public class BannerAd2 {
    /**
     * Filled asynchronously by BannerAdLoadListener.onNativeAdLoad and drained from the front by
     * bindAd; each load asks the SDK for one ad.
     */
    public List<TTNativeAd> ads = new ArrayList<>();
    public String codeId;
    public AdSlot adSlot;
    public String gameId;
    public String gameName;
    public TTAdNative adNative;
    public String adTitle;

    public View bannerView;

    /**
     * Cleared by each bindAd and set by the first onAdShow, so the show event is reported once per
     * bound ad even if the SDK calls onAdShow repeatedly.
     */
    public boolean shown = false;
    /**
     * Image widths in pixels, converted from 142 dp and 121 dp with the application context when
     * the object is built; bindAd picks one from the ad's image mode.
     */
    public int bannerWideWidth = (int) DeviceInfo.dip2px(SdkGlobals.getAppContext(),
            142);
    public int bannerNarrowWidth = (int) DeviceInfo.dip2px(SdkGlobals.getAppContext(),
            121);

    /**
     * Static accessors used by the listener classes in this package to reach the banner's state.
     */
    public static List<TTNativeAd> getAds(BannerAd2 banner) {
        return banner.ads;
    }

    public static void reportEventOf(BannerAd2 banner, byte actionType) {
        banner.reportEvent(actionType);
    }

    /**
     * Returns the value it just stored, not the previous one.
     */
    public static boolean setShown(BannerAd2 banner, boolean shown) {
        banner.shown = shown;
        return shown;
    }

    public static boolean isShown(BannerAd2 banner) {
        return banner.shown;
    }

    public static String getGameName(BannerAd2 banner) {
        return banner.gameName;
    }

    /**
     * Reloads with the ids saved by the last loadBannerAd; before that codeId is null, so
     * loadBannerAd logs and skips the load.
     */
    public final void loadAd() {
        loadBannerAd(codeId, gameId, gameName);
    }

    /**
     * The report carries the current game id, slot id and the title of the last bound ad; adTitle
     * is null before the first bind.
     */
    public final void reportEvent(byte actionType) {
        (new AdActionReport()).doReportEx(gameId, codeId, adTitle, actionType, "原生banner", gameId, "原生banner",
                "今日头条");
    }

    public ViewGroup container;
    public ImageView bannerImage;
    public TextView titleText;
    public TextView descText;
    public ImageView adLogo;

    /**
     * Both views must sit in a RelativeLayout, since their layout params are cast to
     * RelativeLayout.LayoutParams. The logo's left margin is the width minus 15 dp, e.g. if 15 dp
     * converts to 30 px, a 300 px image puts the logo at left margin 270.
     */
    public final void setBannerWidth(int width) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerImage.getLayoutParams();
        layoutParams.width = width;
        bannerImage.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) adLogo.getLayoutParams();
        layoutParams2.leftMargin = (int) (width - DeviceInfo.dip2px(adLogo.getContext(), 15));
        adLogo.setLayoutParams(layoutParams2);
    }

    public final void initViews() {
        // Inflated without a parent so bindAd can attach it with its own 320 dp-wide layout
        // params.
        bannerView = LayoutInflater.from(container.getContext()).inflate(LayoutIds.cmgame_sdk_native_banner_layout,
                null, false);
        bannerImage = bannerView.findViewById(ViewIds.cmgame_sdk_image);
        titleText = bannerView.findViewById(ViewIds.cmgame_sdk_desc_tx);
        descText = bannerView.findViewById(ViewIds.cmgame_sdk_desc_tx2);
        adLogo = bannerView.findViewById(ViewIds.cmgame_sdk_ad_logo);
    }

    /**
     * Returns true only when an ad was taken from the queue and attached; an empty queue starts a
     * load and returns false, and any exception while binding is printed and also yields false.
     */
    public final boolean bindAd() {
        if(ads.isEmpty()) {
            loadAd();
            return false;
        }
        try {
            // Reset before binding so onAdShow reports the new ad once.
            shown = false;
            TTNativeAd ad = ads.remove(0);

            // image mode 3 uses the wide layout
            if (ad.getImageMode() == 3) {
                setBannerWidth(bannerWideWidth);
            } else {
                setBannerWidth(bannerNarrowWidth);
            }

            // Only the first image is used; an ad with an empty image list throws here and lands
            // in the catch below.
            ImageLoader2.loadImage(SdkGlobals.getAppContext(), ad.getImageList().get(0).getImageUrl(), bannerImage);

            adLogo.setImageBitmap(ad.getAdLogo());
            adTitle = ad.getTitle();
            titleText.setText(adTitle);
            descText.setText(ad.getDescription());

            // The ad was taken off the queue before binding, so a throw above drops it.

            List<View> clickView = new ArrayList<>();
            clickView.add(bannerView);

            // Removes any earlier banner so the container holds only this view.
            container.removeAllViews();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = (int) DeviceInfo.dip2px(container.getContext(), 320);
            container.addView(bannerView, layoutParams);

            // Registered against the container, with the banner view as both the click view and
            // the creative view and a new BannerAdInteractionListener for this banner.
            ad.registerViewForInteraction(container, clickView, clickView, new BannerAdInteractionListener(this));

            // Starts the next load right after binding so a replacement is queued for the next
            // showBanner call.
            loadAd();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setContainer(ViewGroup v) {
        container = v;
    }

    /**
     * Only hides the banner view; the container's visibility and the queued ads are left as they
     * are.
     */
    public void hideBanner() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when codeId is empty or when the SDK cannot create an AdNative; a creation
     * failure is reported as a game error and, since adNative stays null, creation is retried on
     * the next call.
     */
    public void loadBannerAd(String codeId, String gameId, String gameName) {
        if(TextUtils.isEmpty(codeId)) {
            LogFacade.debug( "gamesdk_ttBannerAd", "loadBannerAd codeId is empty");
            return;
        }
        LogFacade.debug( "gamesdk_ttBannerAd", "loadBannerAd ADId:" + codeId);
        // The slot is rebuilt only when none exists or the slot id changed; it requests one native
        // ad of type 1 with an accepted image size of 228 by 150.
        if(adSlot == null || !this.codeId.equals(codeId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(228, 150)
                    .setNativeAdType(1)
                    .setAdCount(1)
                    .build();
        }
        this.codeId = codeId;
        this.gameId = gameId;
        this.gameName = gameName;

        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(SdkGlobals.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                GameErrorReport.reportGameError("createAdNative-原生banner", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }

        adNative.loadNativeAd(adSlot, new BannerAdLoadListener(this));
    }

    /**
     * Drops the container, views, queue and AdNative; the next showBanner needs a new container
     * from setContainer and then re-inflates the views.
     */
    public void release() {
        container = null;
        bannerView = null;
        descText = null;
        titleText = null;
        ads.clear();
        adNative = null;
    }

    /**
     * Both the banner view and the container are made visible before binding, so they stay visible
     * even when bindAd returns false for an empty queue.
     */
    public boolean showBanner() {
        if(container == null) {
            return false;
        }

        if(bannerView == null) {
            initViews();
        }

        bannerView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);

        return bindAd();
    }

}
