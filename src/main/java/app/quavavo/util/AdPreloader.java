/*
 * Starts ad loading in the feed and banner managers. A requested preload count goes to just one of
 * them, chosen by whether a second game-list feed id is configured.
 */
package app.quavavo.util;

import android.text.TextUtils;

import app.game.BannerAdManager;
import app.game.FeedAdManager;
import app.gamedata.AdConfig;
import app.log.LogFacade;

/**
 * 广告预加载管理类
 */
public class AdPreloader {

    /**
     * 预加载所有广告
     */
    public static void preloadAll() {
        FeedAdManager.getInstance().loadAd();
        BannerAdManager.getInstance().loadAd();
    }

    /**
     * 预加载游戏列表广告.
     *
     * @param adSize 预加载广告的总数量
     */
    public static void preloadFeedAd(int adSize) {
        // Zero or negative counts are only logged, and neither manager is touched.
        if (adSize <= 0) {
            LogFacade.info("gamesdk_adHelper", "preLoadGameListFeedAd adSize: " + adSize);
            return;
        }
        // The feed manager gets the count when the id is non-empty; otherwise the banner manager
        // gets it.
        if (!TextUtils.isEmpty(AdConfig.getGameListExpressFeedId2())) {
            FeedAdManager.getInstance().setNeedLoadSize(adSize);
        } else {
            BannerAdManager.getInstance().setNeedLoadSize(adSize);
        }
    }
}
