/*
 * Keeps a shared pool of template (express) feed ads for the game list and assigns them to list
 * positions in request order. showAd registers each new position in positions, callbacks and
 * loadedFlags at the same index, and ads.get(i) belongs to the i-th registered position. Each
 * loadAd requests three ads; onNativeExpressAdLoad appends the result and updateAds delivers to
 * callbacks not yet served, loading again while the pool is short of needLoadSize or of the
 * registered positions. Failures and empty results are retried once, and detail logs are written
 * only when SpHelper.isWriteLogOpen returns true.
 */
package app.game;

import android.text.TextUtils;

import app.quavavo.util.AdConfigHelper;
import app.filter.ScreenUtils;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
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
 * 信息流广告预加载管理器
 */
public class FeedAdManager {
    /**
     * Set by getInstance; destroyAd empties this instance instead of replacing it.
     */
    public static FeedAdManager INSTANCE = null;
    public String gameListFeedId;//广告位ID
    //广告加载对象
    public TTAdNative adNative;
    //模板广告大小
    public AdSlot adSlot;
    //需要加载广告数量
    public int needLoadSize;
    //已经成功的广告
    public List<TTNativeExpressAd> ads = new ArrayList<>();
    //等待广告的回调
    public List<ExpressAdCallback> callbacks = new ArrayList<>();
    //位置返回
    public List<Integer> positions = new ArrayList<>();
    //加载状态返回
    public List<Boolean> loadedFlags = new ArrayList<>();
    //是否正在请求
    public boolean isLoading = false;
    //重试次数
    public int tryCount = 0;

    /**
     * 单利控制器
     */
    public static FeedAdManager getInstance() {
        if (INSTANCE == null) {
            synchronized (FeedAdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FeedAdManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 加载完成时更新广告
     */

    public final void updateAds() {
        // Serves index i only if a callback exists there and has not been served yet. Example:
        // with 4 ads, 2 callbacks and needLoadSize 6, callbacks 0 and 1 are served and 4 < 6
        // starts another load.
        int adsSize = ads.size();
        int callbackSize = callbacks.size();
        if (callbackSize > 0) {
            for (int i = 0; i < adsSize; i++) {
                if (i < callbackSize) {
                    if (!loadedFlags.get(i)) {
                        if (SpHelper.isWriteLogOpen()) {
                            LogFacade.info("gamesdk_expressFeedAdM", "updateAd position: " + positions.get(i) + " size: " + adsSize);
                        }
                        callbacks.get(i).onAdReady(ads.get(i));
                        loadedFlags.set(i, true);
                    }
                }
            }
        }
        //广告不够重新加载
        if (adsSize < needLoadSize || adsSize < callbackSize) {
            loadAd();
        }
    }

    /**
     * 上报广告事件
     */

    public final void reportEvent(byte eventType) {
        AdActionReport adActionReport = new AdActionReport();
        adActionReport.doReportEx("", gameListFeedId, "", eventType,
                "游戏列表信息流",
                "游戏列表信息流",
                "模板信息流",
                "今日头条");
    }
    /**
     * 设置需要缓存广告的数量
     * @param adSize 缓存大小
     */
    public void setNeedLoadSize(int adSize) {
        // Requests immediately; loadAd itself does not check isLoading, so this can overlap a
        // running request.
        this.needLoadSize = adSize;
        loadAd();
    }

    /**
     * 请求显示广告
     * @param position 显示位置
     * @param callback 回调广告
     */
    public void showAd(int position, ExpressAdCallback callback) {
        if (callback == null) {
            return;
        }
        // A position seen before keeps its index; only the ad is handed to this callback, while
        // the callback stored first remains the one updateAds uses.
        int index = positions.indexOf(position);
        if (index > -1) {
            if (SpHelper.isWriteLogOpen()) {
                LogFacade.info("gamesdk_expressFeedAdM", "showAd position: " + position + " index: " + index + " size: " + ads.size());
            }
            if (ads.size() > index) {
                callback.onAdReady(ads.get(index));
                loadedFlags.set(index, true);
                return;
            } else if (isLoading) {
                return;
            }
        } else {
            positions.add(position);
            callbacks.add(callback);
            loadedFlags.add(false);
            // The new entry sits at the end; with two positions registered the third gets index 2
            // and needs at least three loaded ads.
            index = positions.indexOf(position);
            if (SpHelper.isWriteLogOpen()) {
                LogFacade.info("gamesdk_expressFeedAdM", "showAd position: " + position + " newIndex: " + index + " size: " + ads.size());
            }
            if (ads.size() > index) {
                callback.onAdReady(ads.get(index));
                loadedFlags.set(index, true);
                return;
            } else if (isLoading) {
                return;
            }
        }
        loadAd();
    }

    /**
     * 销毁所有缓存广告
     */

    public void destroyAd() {
        // Clears the pool and registrations but leaves needLoadSize and tryCount; adSlot and
        // adNative are rebuilt by the next loadAd.
        LogFacade.info("gamesdk_expressFeedAdM", "destroyAd");
        ads.clear();
        callbacks.clear();
        positions.clear();
        loadedFlags.clear();
        adSlot = null;
        adNative = null;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Reset up front so a return for a disabled switch, an empty ID or a loader failure does
        // not leave a stale loading state.
        isLoading = false;
        boolean gameListAdSwitch = AdConfigHelper.getAdConfigTyped("", "game_list_ad_switch", true, boolean.class);
        if (!gameListAdSwitch) {
            LogFacade.debug("gamesdk_expressFeedAdM", "loadAd gameListAdSwitch is false");
            return;
        }
        gameListFeedId = AdConfig.getGameListExpressFeedId2();
        if (TextUtils.isEmpty(gameListFeedId)) {
            LogFacade.debug("gamesdk_expressFeedAdM", "loadAd gameListFeedId is empty");
            return;
        }
        if (adSlot == null) {
            // Width is screen width in dp minus 30 (330 when not positive) and height 0 unless the
            // config supplies both; a 360 dp screen gives 330 x 0.
            float expressViewWidth = ScreenUtils.getWidthInDp(SdkGlobals.getAppContext()) - 30;
            float expressViewHeight = 0;
            if (expressViewWidth <= 0) {
                expressViewWidth = 330;
            }
            if (AdConfig.getGameListExpressFeedConfig2() != null) {
                expressViewHeight = AdConfig.getGameListExpressFeedConfig2().getExpress_height();
                expressViewWidth = AdConfig.getGameListExpressFeedConfig2().getExpress_width();
            }
            // Built only when null, so the size and ID from the first load stay until destroyAd.
            adSlot = new AdSlot.Builder()
                    .setCodeId(gameListFeedId)
                    .setSupportDeepLink(true)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setImageAcceptedSize(600, 150)
                    .setAdCount(3)
                    .build();
        }
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(SdkGlobals.getAppContext());
            } catch (Exception e) {
                e.printStackTrace();
                GameErrorReport.reportGameError("createAdNative-游戏列表信息流", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }

        }
        isLoading = true;
        LogFacade.debug("gamesdk_expressFeedAdM", "loadAd mCodeId:" + gameListFeedId + " mNeedLoadAdSize: " + needLoadSize);
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clears isLoading, then retries once while registered positions outnumber the
                // ads; otherwise resets tryCount and reports event 21.
                isLoading = false;
                LogFacade.error("gamesdk_expressFeedAdM", "loadAd onError mTTAds.size: " + ads.size() + " mTryAdTime: " + tryCount + " code: " + code + " message: " + message);
                //加载广告失败重试
                if (tryCount < 1 && (ads.size() < callbacks.size())) {
                    tryCount++;
                    loadAd();
                } else {
                    tryCount = 0;
                    reportEvent((byte) 21);
                    GameErrorReport.reportGameError("onError-游戏列表信息流", code, message);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                isLoading = false;
                // An empty response retries once, sharing tryCount with onError.
                if (list == null || list.size() == 0) {
                    LogFacade.debug("gamesdk_expressFeedAdM", "loadAd onFeedAdLoad empty ad");
                    //广告列表加载失败重试
                    if (tryCount < 1) {
                        tryCount++;
                        loadAd();
                    } else {
                        tryCount = 0;
                    }
                    return;
                }
                // Appending keeps earlier ads at their indexes, so positions already served keep
                // their ad.
                tryCount = 0;
                ads.addAll(list);
                if (SpHelper.isWriteLogOpen()) {
                    LogFacade.debug("gamesdk_expressFeedAdM", "loadAd onFeedAdLoad size: " + list.size() + " total: " + ads.size());
                }
                updateAds();
            }

        });
    }

    public interface ExpressAdCallback {
        void onAdReady(TTNativeExpressAd ad);
    }
}
