/*
 * Decides whether and how to show the end-of-game feed ad. A cached VIP membership or a false
 * game_end_feed_ad_switch stops everything; otherwise the template (express) controller is used
 * when its ad ID is configured, and the native feed controller only when it is not. Both
 * controllers are created lazily and kept in fields, so loadAd can preload ahead of time and a
 * later showAd reuses the same controller and its cached ad. dismissAd forwards to whichever
 * controllers exist.
 */
package app.game;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import app.gamedata.AdConfig;
import app.quavavo.util.AdConfigHelper;
import app.log.LogFacade;
import app.membership.MembershipManager;

import com.cmcm.cmgame.membership.bean.MemberInfoRes;

/**
 * 广告管理器
 */
public class AdManager {
    //单例
    public static AdManager INSTANCE = null;
    //模板信息流
    public ExpressFeedAdController expressController;
    //信息流
    public NativeFeedAdController feedAdController;

    /**
     * The second null check inside the lock stops a caller that was waiting on the lock from
     * building another instance after the first caller has set it.
     */
    public static AdManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 展示广告
     * @param container 广告容器
     * @return true表示已展示或已开始加载广告
     */
    public boolean showAd(ViewGroup container, String tag1, String tag2) {
        // For a VIP member both controllers are dropped, so if membership later lapses the next
        // call builds fresh ones from the current ad IDs.
        MemberInfoRes memberInfo = MembershipManager.getCachedInfo();
        if (memberInfo != null && memberInfo.isVip()) {
            expressController = null;
            feedAdController = null;
            Log.i("gamesdk_ttFeedAdM", "loadAd Vip member not show ad");
            return false;
        }
        boolean gameEndFeedAdSwitch = AdConfigHelper.getAdConfigTyped("", "game_end_feed_ad_switch", true, boolean.class);
        if (!gameEndFeedAdSwitch) {
            LogFacade.info("gamesdk_ttFeedAdM", "showAd switch is off");
            return false;
        }
        // An existing express controller is used before the ID is read again; its showAd returns
        // false and starts a preload when nothing is cached yet.
        if (expressController != null) {
            return expressController.showAd(container, tag1, tag2);
        }
        // Returns true on a first show even though the ad has only started loading; the controller
        // shows it from its load callback.
        if (!TextUtils.isEmpty(AdConfig.getGameEndExpressFeedAdId2())) {
            expressController = new ExpressFeedAdController(AdConfig.getGameEndExpressFeedAdId2());
            expressController.loadAndShowAd(container, tag1, tag2);
            return true;
        }
        // Reached only when the express ID is empty and no express controller exists.
        if (feedAdController != null) {
            return feedAdController.showAd(container, tag1, tag2);
        }
        if (!TextUtils.isEmpty(AdConfig.getGameEndFeedAdId2())) {
            feedAdController = new NativeFeedAdController(AdConfig.getGameEndFeedAdId2());
            feedAdController.loadAndShowAd(container, tag1, tag2);
            return true;
        }
        return false;
    }

    /**
     * 关闭掉所有广告视图
     */

    public void dismissAd() {
        if (expressController != null) {
            expressController.dismissAd();
        }
        if (feedAdController != null) {
            feedAdController.dismissAd();
        }
    }

    /**
     * 提前加载广告
     */
    public void loadAd() {
        MemberInfoRes memberInfo = MembershipManager.getCachedInfo();
        if (memberInfo != null && memberInfo.isVip()) {
            expressController = null;
            feedAdController = null;
            Log.i("gamesdk_ttFeedAdM", "loadAd Vip member not load ad");
            return;
        }
        boolean gameEndFeedAdSwitch = AdConfigHelper.getAdConfigTyped("", "game_end_feed_ad_switch", true, boolean.class);
        if (!gameEndFeedAdSwitch) {
            LogFacade.info("gamesdk_ttFeedAdM", "loadAd switch is off");
            return;
        }
        // Same preference as showAd: with an express ID only the express controller preloads, and
        // the native ID is read only when the express ID is empty.
        String codeId = AdConfig.getGameEndExpressFeedAdId2();
        if (!TextUtils.isEmpty(codeId)) {
            if (expressController == null) {
                expressController = new ExpressFeedAdController(codeId);
            }
            expressController.preloadAd();
            return;
        }
        codeId = AdConfig.getGameEndFeedAdId2();
        if (!TextUtils.isEmpty(codeId)) {
            if (feedAdController == null) {
                feedAdController = new NativeFeedAdController(codeId);
            }
            feedAdController.preloadAd();
        }
    }
}
