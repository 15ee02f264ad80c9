/*
 * Keeps a shared pool of native feed ads for the game list and hands them out to list positions.
 * showAd grows positions, callbacks and loadedFlags together, one entry per distinct position in
 * first-request order, and entry i is served by ads.get(i), so the i-th position requested gets
 * the i-th ad loaded. loadAd asks for three ads per request; onFeedAdLoad appends them, and
 * updateAds delivers to unserved callbacks and loads again while the pool is smaller than
 * needLoadSize or the number of registered positions. A failed or empty request is retried at most
 * once before tryCount resets.
 */
package app.game;

import android.text.TextUtils;

import app.quavavo.util.AdConfigHelper;
import app.quavavo.util.SdkGlobals;
import app.log.LogFacade;
import app.report.event.AdActionReport;
import app.report.event.GameErrorReport;
import app.gamedata.AdConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告预加载管理器
 */
public class BannerAdManager {
    /**
     * Created by getInstance on first use; destroyAd empties this one instance rather than
     * replacing it.
     */
    public static BannerAdManager INSTANCE = null;
    //广告位ID
    public String gameListFeedId;
    //广告加载对象
    public TTAdNative adNative;
    //广告请求参数
    public AdSlot adSlot;
    //需要加载广告数量
    public int needLoadSize;
    //已经成功的广告
    public List<TTFeedAd> ads = new ArrayList<>();
    //等待广告的回调
    public List<BannerAdManager.FeedAdCallback> callbacks = new ArrayList<>();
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
    public static BannerAdManager getInstance() {
        if (INSTANCE == null) {
            synchronized (BannerAdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BannerAdManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 加载完成时更新广告
     */

    public final void updateAds() {
        // Only indexes below both sizes are delivered, and loadedFlags keeps a callback from
        // getting the same ad twice. Example: 3 ads and 5 callbacks serve callbacks 0 to 2, then 3
        // < 5 triggers another loadAd for the rest.
        int adsSize = ads.size();
        int callbackSize = callbacks.size();
        if (callbackSize > 0) {
            for (int i = 0; i < adsSize; i++) {
                if (i < callbackSize) {
                    if (!loadedFlags.get(i)) {
                        LogFacade.info("gamesdk_ttListFeedAdM", "updateAd position: " + positions.get(i) + " size: " + adsSize);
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
                "信息流",
                "今日头条");
    }
    /**
     * 设置需要缓存广告的数量
     * @param adSize 缓存大小
     */
    public void setNeedLoadSize(int adSize) {
        // Starts a request at once, even if one is already running, since loadAd does not check
        // isLoading.
        this.needLoadSize = adSize;
        loadAd();
    }

    /**
     * 请求显示广告
     * @param position 显示位置
     * @param callback 回调广告
     */
    public void showAd(int position, FeedAdCallback callback) {
        if (callback == null) {
            return;
        }
        // A repeated position keeps its first index; if its ad is still missing, the later
        // updateAds call delivers to the callback stored at first registration, not to this one.
        int index = positions.indexOf(position);
        if (index > -1) {
            LogFacade.info("gamesdk_ttListFeedAdM", "showAd position: " + position + " index: " + index + " size: " + ads.size());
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
            // The new entry is last, so index equals the previous list size; with positions [4, 9]
            // a request for 15 gets index 2 and is served by ads.get(2).
            index = positions.indexOf(position);
            LogFacade.info("gamesdk_ttListFeedAdM", "showAd position: " + position + " newIndex: " + index + " size: " + ads.size());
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
        // needLoadSize, tryCount and isLoading keep their values; nulling adSlot and adNative
        // makes the next loadAd rebuild both from the current ID.
        LogFacade.info("gamesdk_ttListFeedAdM", "destroyAd");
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
        // Cleared first so every early return below leaves isLoading false, letting the next
        // showAd start a request itself.
        isLoading = false;
        boolean gameListAdSwitch = AdConfigHelper.getAdConfigTyped("", "game_list_ad_switch", true, boolean.class);
        if (!gameListAdSwitch) {
            LogFacade.debug("gamesdk_ttListFeedAdM", "loadAd gameListAdSwitch is false");
            return;
        }
        gameListFeedId = AdConfig.getGameListFeedId2();
        if (TextUtils.isEmpty(gameListFeedId)) {
            LogFacade.debug("gamesdk_ttListFeedAdM", "loadAd gameListFeedId is empty");
            return;
        }
        // The slot is built once with the ID read at that time; a changed gameListFeedId only
        // takes effect after destroyAd clears adSlot.
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(gameListFeedId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 150)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setAdCount(3)
                    .setUserID("user123")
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
        LogFacade.debug("gamesdk_ttListFeedAdM", "loadAd mCodeId:" + gameListFeedId + " mNeedLoadAdSize: " + needLoadSize);
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // Retries once only while some registered position still has no ad; otherwise
                // tryCount resets and the failure is reported with event 21.
                isLoading = false;
                LogFacade.error("gamesdk_ttListFeedAdM", "loadAd onErrormTTAds.size: " + ads.size() + " mTryAdTime: " + tryCount + " code: " + code + " message: " + message);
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
            public void onFeedAdLoad(List<TTFeedAd> list) {
                isLoading = false;
                // An empty response retries once, sharing tryCount with onError.
                if (list == null || list.size() == 0) {
                    LogFacade.debug("gamesdk_ttListFeedAdM", "loadAd onFeedAdLoad empty ad");
                    //广告列表加载失败重试
                    if (tryCount < 1) {
                        tryCount++;
                        loadAd();
                    } else {
                        tryCount = 0;
                    }
                    return;
                }
                // Success restores the retry budget; ads accumulate across requests, which keeps
                // the index of every position already served stable.
                tryCount = 0;
                ads.addAll(list);
                LogFacade.debug("gamesdk_ttListFeedAdM", "loadAd onFeedAdLoad size: " + list.size() + " total: " + ads.size());
                updateAds();
            }

        });
    }

    public interface FeedAdCallback {
        void onAdReady(TTFeedAd ad);
    }
}
