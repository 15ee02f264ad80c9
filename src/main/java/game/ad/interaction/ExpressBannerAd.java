package game.ad.interaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.gamedata.AdConfig;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 游戏内的模板 Banner：loadBannerAd 加载一批广告并渲染第一条，渲染好的视图在 tryShowBanner 时放进容器；
 * hideBanner 收起后渲染下一条备用，用完再重新加载。
 */
public class ExpressBannerAd {
    public Activity activity;
    public TTAdNative adNative;
    public AdSlot adSlot;
    public String adCodeId;
    public String gameName = "";
    public String gameId = "";
    public ViewGroup container;
    /** Loaded ads not rendered yet; the load listener renders the first and removes it from here. */
    public List<TTNativeExpressAd> ads = new ArrayList<>();
    /** The rendered banner waiting to be shown (or being shown). */
    public View bannerView;

    public ExpressBannerAd(Activity activity) {
        this.activity = activity;
    }

    /**
     * These static accessors let the load listener reach this banner.
     */
    public static void reportEvent(ExpressBannerAd banner, byte action) {
        banner.reportEvent(action);
    }

    public static void bindAds(ExpressBannerAd banner, List<TTNativeExpressAd> list) {
        banner.bindAds(list);
    }

    public static ViewGroup getContainer(ExpressBannerAd banner) {
        return banner.container;
    }

    public final void reportEvent(byte action) {
        new AdActionReport().doReportEx(gameName, adCodeId, "", action, "游戏模板banner", gameName, "模板banner", "今日头条");
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public void loadBannerAd(String id, String gameName, String gameId) {
        if (TextUtils.isEmpty(id) || activity == null) {
            LogFacade.debug("gamesdk_ExpressBanner", "loadBannerAd codeId is empty");
            return;
        }
        this.gameName = gameName;
        this.gameId = gameId;
        float width = 320;
        float height = 0;
        if (AdConfig.getExpressBannerConfig2() != null) {
            width = AdConfig.getExpressBannerConfig2().getExpress_width();
            height = AdConfig.getExpressBannerConfig2().getExpress_height();
        }
        // The slot is rebuilt only for a new code id, so config size changes after that are not
        // picked up for the same id.
        if (adSlot == null || !id.equals(adCodeId)) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(id)
                    .setExpressViewAcceptedSize(width, height)
                    .setImageAcceptedSize(640, 320)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .build();
        }
        adCodeId = id;
        // Created once. If creation fails, it is reported and this load is dropped; the next call
        // tries again.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                GameErrorReport.reportGameError("createAdNative-模板banner", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }
        adNative.loadNativeExpressAd(adSlot, new ExpressBannerLoadListener(this));
    }

    /** Keeps the loaded ads and listens to each; the one rendered becomes the banner to show. */
    public final void bindAds(List<TTNativeExpressAd> list) {
        // The given list is kept itself, not copied, so hideBanner's removals change it.
        ads = list;
        for (TTNativeExpressAd ad : list) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    reportEvent((byte) 2);
                }

                @Override
                public void onAdShow(View view, int type) {
                    reportEvent((byte) 1);
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    LogFacade.debug("gamesdk_ExpressBanner", "render fail: " + code + " " + msg);
                    reportEvent((byte) 40);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // Only a successful render makes a banner available to tryShowBanner.
                    bannerView = view;
                }
            });
        }
    }

    /** Shows the rendered banner; without one, a new load is started and false returned. */
    public boolean tryShowBanner() {
        if (container == null || activity == null) {
            return false;
        }
        if (bannerView == null) {
            // Before the first load adCodeId is null, so this returns without loading.
            loadBannerAd(adCodeId, gameName, gameId);
            return false;
        }
        // A view can have only one parent, so the banner is detached before it is added. A banner
        // already in the container is just made visible again.
        if (bannerView.getParent() != container) {
            if (bannerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            container.removeAllViews();
            container.addView(bannerView);
        }
        container.setVisibility(View.VISIBLE);
        return true;
    }

    /** Hides the banner; the shown one is used up, so the next ad is rendered (or loaded). */
    public void hideBanner() {
        if (container == null) {
            return;
        }
        container.setVisibility(View.GONE);
        container.removeAllViews();
        // Cleared first, so tryShowBanner returns false until the next render succeeds.
        bannerView = null;
        if (ads != null && !ads.isEmpty()) {
            // The render result arrives in onRenderSuccess, which sets bannerView.
            ads.remove(0).render();
        } else {
            loadBannerAd(adCodeId, gameName, gameId);
        }
    }

    public void release() {
        if (container != null) {
            container.removeAllViews();
        }
        // With activity null, later loads and shows return early.
        activity = null;
        adNative = null;
        bannerView = null;
        ads = new ArrayList<>();
    }
}
