/*
 * Shows a large native card ad over a game's loading screen and manages its queue of loaded ads.
 * loadAndShowAd records the container and game, then loads with the force flag set, and
 * NativeAdLoadListener receives the result. rebindAd inflates the views when needed and calls
 * showAd, which takes the head of the queue, binds it, starts the auto-close countdown and
 * requests the next ad. dismissAd hides and detaches the view, drops the view references and
 * cancels the timer, so the next rebindAd re-inflates; the static accessors let listener classes
 * here reach the card's state.
 */
package app.ui.listener;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.membership.view.RemoveAdView;

import app.game.LayoutIds;
import app.game.ViewIds;
import app.quavavo.util.AdConfigHelper;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;
import app.image.request.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 开屏大卡广告
 */
public class CardAdView {

    /**
     * Ads waiting to be shown. showAd takes the first one off the list before binding it.
     */
    public List<TTNativeAd> ads = new ArrayList<>();

    public String codeId;
    public AdSlot adSlot;
    public String gameId;
    public String gameName;
    public TTAdNative adNative;
    public String adTitle;

    public View adView;
    public ViewGroup container;

    public FrameLayout imageContainer;
    public LinearLayout titleLayout;
    public ImageView adImage;
    public TextView titleText;
    public TextView descText;
    public TextView autoCloseTip;
    public ImageView adLogo;
    public RemoveAdView removeAdView;

    public CountDownTimer countDownTimer;

    /**
     * Only the slot id is set here; container and game fields stay null until loadAndShowAd or
     * rebindAd.
     */
    public CardAdView(String codeId) {
        this.codeId = codeId;
    }

    public static List<TTNativeAd> getAds(CardAdView cardAd) {
        return cardAd.ads;
    }

    public static void reportEventOf(CardAdView cardAd, byte actionType) {
        cardAd.reportEvent(actionType);
    }

    public static String getGameId(CardAdView cardAd) {
        return cardAd.gameId;
    }

    public static ViewGroup getContainer(CardAdView cardAd) {
        return cardAd.container;
    }

    public static String getGameName(CardAdView cardAd) {
        return cardAd.gameName;
    }

    public static TextView getAutoCloseTip(CardAdView cardAd) {
        return cardAd.autoCloseTip;
    }

    public static View getAdView(CardAdView cardAd) {
        return cardAd.adView;
    }

    /**
     * Needs container to be set, since its context inflates the layout; the view is inflated with
     * no parent and attached in showAd.
     */
    public final void initViews() {
        adView = LayoutInflater.from(container.getContext())
                .inflate(LayoutIds.cmgame_sdk_loading_interaction_ad_layout, null, false);
        imageContainer = adView.findViewById(ViewIds.cmgame_sdk_ad_image_lay);
        titleLayout = adView.findViewById(ViewIds.cmgame_sdk_ad_title_lay);
        adImage = adView.findViewById(ViewIds.cmgame_sdk_image_view_ad);
        titleText = adView.findViewById(ViewIds.cmgame_sdk_ad_title);
        descText = adView.findViewById(ViewIds.cmgame_sdk_ad_desc);
        autoCloseTip = adView.findViewById(ViewIds.cmgame_sdk_auto_close_tip);
        adLogo = adView.findViewById(ViewIds.cmgame_sdk_ad_logo);
        removeAdView = adView.findViewById(ViewIds.cmgame_sdk_remove_ad_view);
    }

    /**
     * adTitle is the title of the last shown ad, or null before any show.
     */
    public final void reportEvent(byte actionType) {
        (new AdActionReport()).doReportEx(
                gameId, codeId, adTitle, actionType,
                "开屏大卡", gameId, "大卡", "今日头条");

    }

    /**
     * 显示开屏大卡
     */
    public final boolean showAd() {
        // This path uses adView and container directly, so the views must already be inflated and
        // a container set, as rebindAd arranges.
        if(ads.isEmpty()) {
            LogFacade.debug( "gamesdk_ttNativeAd", "bindAd ad is empty");
            loadAd();
            adView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            return false;
        }
        try {
            LogFacade.debug( "gamesdk_ttNativeAd", "bindAd showAd");
            // Starts the auto-close countdown before the ad is taken and bound.
            startCountDown();
            TTNativeAd ad = ads.remove(0);
            // Only the first image is used; an empty image list throws and lands in the catch
            // below.
            ImageLoader2.loadImage(SdkGlobals.getAppContext(), ad.getImageList().get(0).getImageUrl(), adImage);

            adTitle = ad.getTitle();
            // The title is wrapped in square brackets, e.g. a title Foo appears as [Foo].
            titleText.setText("[" + adTitle + "]");
            descText.setText(ad.getDescription());

            adLogo.setImageBitmap(ad.getAdLogo());

            List<View> clickView = new ArrayList<>();
            clickView.add(imageContainer);
            clickView.add(titleLayout);

            adView.setVisibility(View.VISIBLE);
            // Removing first keeps addView from throwing when the view is already a child of this
            // container; removeView does nothing when it is not.
            container.removeView(adView);
            container.addView(adView);
            container.setVisibility(View.VISIBLE);

            removeAdView.setSource(12);
            removeAdView.applyStyle(102);

            // Only the image area and the title row are registered as clickable, not the whole
            // card.
            ad.registerViewForInteraction(container, clickView, clickView, new NativeAdInteractionListener(this));

            // Requests a replacement right after a successful bind so the next rebindAd has an ad
            // ready.
            loadAd();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The failed ad is already off the list, so a new one is requested.
            loadAd();
        }
        return false;
    }

    /**
     * The timer is built once and kept until dismissAd clears it, so its length is read once with
     * the gameId current at that time: loading_ad_countdown_time in seconds, default 5, ticking
     * every 500 ms, e.g. 5 becomes 5000 ms.
     */
    public final void startCountDown() {
        if(countDownTimer == null) {
            int timeLen = AdConfigHelper.getAdConfigTyped(gameId, "loading_ad_countdown_time", 5, int.class);
            countDownTimer = new AdCountDownTimer(this, timeLen * 1000, 500);
        }
        countDownTimer.start();
    }

    /**
     * Background load with the force flag off.
     */
    public void loadAd() {
        loadNativeAd(false);
    }

    public void loadAndShowAd(ViewGroup v, String gameId, String gameName) {
        LogFacade.debug( "gamesdk_ttNativeAd", "loadAndShowAd mCodeId:" + codeId);
        this.container = v;
        this.gameId = gameId;
        this.gameName = gameName;
        loadNativeAd(true);
    }

    /**
     * The force flag is only passed on to NativeAdLoadListener. The slot is built once for the
     * codeId fixed by the constructor, asking for one native ad of type 2 at 720 by 380. If
     * AdNative creation fails the error is reported and this load is dropped; the next call tries
     * again.
     */
    public void loadNativeAd(final boolean bForce) {
        LogFacade.debug( "gamesdk_ttNativeAd", "loadNativeAd mCodeId:" + codeId);
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(720, 380)
                    .setNativeAdType(2)
                    .setAdCount(1)
                    .setUserID("user123")//用户id
                    .build();
        }

        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(SdkGlobals.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                GameErrorReport.reportGameError("createAdNative-开屏大卡", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }

        adNative.loadNativeAd(adSlot, new NativeAdLoadListener(this, bForce));
    }

    /**
     * Leaves the views alone when adView is already null; the queued ads and AdNative are kept, so
     * a later rebindAd can show a preloaded ad.
     */
    public void dismissAd() {
        if (adView != null) {
            LogFacade.debug( "gamesdk_ttNativeAd", "dismissAd");
            adView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            container.removeView(adView);

            adLogo = null;
            imageContainer = null;
            titleLayout = null;
            adImage = null;
            titleText = null;
            descText = null;
            autoCloseTip = null;

            container = null;
            adView = null;
            removeAdView = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns showAd's result; with an empty queue that hides the card, starts a load and returns
     * false.
     */
    public boolean rebindAd(ViewGroup v, String gameId, String gameName) {
        this.container = v;
        this.gameId = gameId;
        this.gameName = gameName;
        if (adView == null) {
            initViews();
        }
        return showAd();
    }
}
