package game.ad.interaction;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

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
 * 游戏内的模板插屏：loadInteractionAd 预先加载并渲染一条广告，showInteraction 在需要时展示；
 * 展示过的广告用掉后重新加载下一条。
 */
public class InteractionAd {
    public Activity activity;
    public TTAdNative adNative;
    public AdSlot adSlot;
    public String adCodeId;
    public String gameName = "";
    public String gameId = "";
    public TTNativeExpressAd expressAd;
    public boolean rendered = false;

    public InteractionAd(Activity activity) {
        this.activity = activity;
    }

    public final void reportEvent(byte action) {
        new AdActionReport().doReportEx(gameName, adCodeId, "", action, "游戏模板插屏", gameName, "模板插屏", "今日头条");
    }

    public void loadInteractionAd(String id, String gameName, String gameId) {
        // No code id, or released (activity null): nothing is loaded.
        if (TextUtils.isEmpty(id) || activity == null) {
            LogFacade.debug("gamesdk_EI_AD", "loadInteraction codeId is empty");
            return;
        }
        this.gameName = gameName;
        this.gameId = gameId;
        // Without config the ad is requested 320 wide with height 0.
        float width = 320;
        float height = 0;
        if (AdConfig.getExpressInteractionConfig2() != null) {
            height = AdConfig.getExpressInteractionConfig2().getExpress_height();
            width = AdConfig.getExpressInteractionConfig2().getExpress_width();
        }
        // The slot is reused while the code id stays the same, so a changed config size only
        // applies once the slot is rebuilt.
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
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(activity);
            } catch (Exception e) {
                GameErrorReport.reportGameError("createAdNative-游戏模板插屏", 0, e.getMessage());
            }
            // Creation failed (exception or null): give up until the next load call retries.
            if (adNative == null) {
                return;
            }
        }
        // Cleared before loading so showInteraction never shows the previous ad while the next one
        // loads.
        rendered = false;
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogFacade.debug("gamesdk_EI_AD", "loadInteraction onError - code: " + code + " message: " + message);
                reportEvent((byte) 21);
                GameErrorReport.reportGameError("onError-游戏模板插屏", code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.isEmpty()) {
                    return;
                }
                expressAd = list.get(0);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        // the shown ad is used up: get the next one ready
                        expressAd = null;
                        // Every dismissed ad starts the next load, keeping one ad ready.
                        loadInteractionAd(adCodeId, InteractionAd.this.gameName, InteractionAd.this.gameId);
                    }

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
                        // A failed render leaves rendered false, so showInteraction reloads
                        // instead of showing.
                        reportEvent((byte) 40);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        rendered = true;
                    }
                });
                expressAd.render();
            }
        });
    }

    /** Shows the rendered ad; without one, a new load is started and nothing is shown. */
    public boolean showInteraction() {
        if (activity == null) {
            return false;
        }
        // Not ready: start a load now, so a later call can show it.
        if (expressAd == null || !rendered) {
            loadInteractionAd(adCodeId, gameName, gameId);
            return false;
        }
        try {
            expressAd.showInteractionExpressAd(activity);
            return true;
        } catch (Exception e) {
            LogFacade.debug("gamesdk_EI_AD", "showInteraction error " + e.getMessage());
            return false;
        }
    }

    /**
     * With activity null, later loads and shows return at once.
     */
    public void release() {
        activity = null;
        adNative = null;
        expressAd = null;
    }
}
