/*
 * Routes banner, interstitial and reward ad calls between two providers. One is a FallbackAd that
 * initAd always creates. The other is an optional GameAdProvider, created by class name when the
 * ad SDK check passes. initAd must run first, because it stores the game id, the delay settings
 * and three thresholds that every later call reads. A threshold of 0 or less, or a missing
 * provider, sends work to the fallback only; 100 or more sends it to the provider only; values in
 * between use both. Banner and interstitial calls are skipped for VIP members, but reward calls
 * never check VIP status.
 */
package app.ad;

import android.app.Activity;
import android.view.ViewGroup;

import game.ad.interaction.FallbackAd;
import app.gamedata.AdConfig;
import app.log.LogFacade;
import app.membership.MembershipManager;
import app.report.event.AdActionReport;
import app.quavavo.util.AdConfigHelper;
import app.quavavo.util.AdSdkChecker;
import app.quavavo.util.RandomUtils;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.membership.bean.MemberInfoRes;

public class GameAdManager {

    /**
     * Created lazily by getInstance under the class lock.
     */
    public static GameAdManager instance;

    /**
     * 激励视频广告概率0~100
     */
    public int rewardProbability;

    /**
     * Banner广告概率0~100
     */
    public int bannerProbability;

    /**
     * 插屏广告概率0~100
     */
    public int interactionProbability;

    /**
     * Read per game by initAd with a default of 2, and passed with dailyDelay to
     * AdConfigHelper.shouldShowPlayAd to gate showInteractionAd.
     */
    public int firstInteractionDelay;
    /**
     * Read per game by initAd with a default of 1, and used only as the second gate argument in
     * showInteractionAd.
     */
    public int dailyDelay;
    /**
     * Id of the game last given to initAd; it keys the per-game config lookups and the
     * interstitial gate.
     */
    public String gameId;
    /**
     * Null before initAd and after destroy; initAd sets it only when the SDK check passes and
     * reflective construction succeeds.
     */
    public GameAdProvider gdtAd;
    /**
     * Created on every initAd call that has a non-null GameInfo; released and cleared by destroy.
     */
    public FallbackAd fallbackAd;

    /**
     * Double-checked locking: the outer null test avoids the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each building one.
     */
    public static GameAdManager getInstance() {
        if (instance == null) {
            synchronized (GameAdManager.class) {
                if (instance == null) {
                    instance = new GameAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Sends an ad action report whose only variable part is the error code; loadRewardAd passes 42
     * and showRewardAd passes 43 when neither provider exists.
     */
    public final void reportRewardAd(byte errType) {
        new AdActionReport().doReportEx("", "", "", errType,
                "游戏激励视频", "", "激励视频", "今日头条");
    }

    /**
     * Missing cached membership info counts as not VIP, so ads stay allowed until that info is
     * cached.
     */
    public final boolean isNotVip() {
        MemberInfoRes memberInfo = MembershipManager.getCachedInfo();
        return memberInfo == null || !memberInfo.isVip();
    }

    /**
     * Releases the fallback first, then the provider, and nulls both so that later calls take the
     * neither-provider branches.
     */
    public void destroy() {
        if (fallbackAd != null) {
            fallbackAd.release();
            fallbackAd = null;
        }
        if (gdtAd != null) {
            gdtAd.destroyAd();
            gdtAd = null;
        }
    }

    public void initAd(Activity ctx, GameInfo gameInfo, ViewGroup exposedContainer, ViewGroup popupContainer) {
        // With no GameInfo nothing changes, so the fields from any earlier initAd stay in effect.
        if (gameInfo == null) {
            LogFacade.info("gamesdk_GameAd", "initAd fail and gameInfo is null");
            return;
        }
        gameId = gameInfo.getGameId();
        firstInteractionDelay = AdConfigHelper.getAdConfigTyped(gameId, "firstinteractiondelay", 2, int.class);
        dailyDelay = AdConfigHelper.getAdConfigTyped(gameId, "dailydelay", 1, int.class);
        // A negative value from AdConfig means the global key is read instead; for example, a
        // banner value of -1 with no bn_ad_p set gives 100, so banners go to the provider alone
        // when it exists.
        rewardProbability = AdConfig.getRewardAdProbability2();
        if (rewardProbability < 0) {
            rewardProbability = AdConfigHelper.getAdConfigTyped("", "rv_ad_p", 0, Integer.class);
        }
        bannerProbability = AdConfig.getBannerAdProbability2();
        if (bannerProbability < 0) {
            bannerProbability = AdConfigHelper.getAdConfigTyped("", "bn_ad_p", 100, Integer.class);
        }
        interactionProbability = AdConfig.getExpressInterAdProbability2();
        if (interactionProbability < 0) {
            interactionProbability = AdConfigHelper.getAdConfigTyped("", "exi_ad_p", 0, Integer.class);
        }
        LogFacade.info("gamesdk_GameAd", "initAd mRewardAdProbability: " + rewardProbability + " mBannerAdProbability: "
                + bannerProbability + " mInterAdProbability: " + interactionProbability);
        // The fallback is built even when the provider is available, because thresholds between 1
        // and 99 use both.
        fallbackAd = new FallbackAd(ctx, gameInfo, exposedContainer, popupContainer);
        // Loading by class name avoids a compile-time reference to the provider class; any
        // exception, such as class not found, is printed and leaves gdtAd unchanged.
        if (AdSdkChecker.isAdSdkAvailable()) {
            try {
                Class<?> cls = Class.forName("com.cmgame.gdtfit.GDTGameAd");
                gdtAd = (GameAdProvider) cls.getConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the provider needs initAd here, since the fallback received the same arguments
        // through its constructor.
        if (gdtAd != null) {
            gdtAd.initAd(ctx, gameInfo, exposedContainer, popupContainer);
        } else {
            LogFacade.info("gamesdk_GameAd", "initAd and gdtGameAd is null");
        }
    }

    public void showInteractionAd() {
        // VIP members are stopped before the delay gate is consulted, and a false gate result
        // returns without logging.
        if (!isNotVip()) {
            LogFacade.info("gamesdk_GameAd", "loadRewardAd vip state");
        } else if (!AdConfigHelper.shouldShowPlayAd(gameId, firstInteractionDelay, dailyDelay)) {
            return;
        } else if (fallbackAd == null && gdtAd == null) {
            LogFacade.info("gamesdk_GameAd", "showInteractionAd GameAd is null");
        } else if (interactionProbability <= 0 || gdtAd == null) {
            if (fallbackAd != null) {
                fallbackAd.showInteractionAd();
            }
        } else if (interactionProbability >= 100) {
                gdtAd.showInteractionAd();
            } else {
                // Roll against the threshold: with interactionProbability at 30, a roll of 12
                // tries the provider first and a roll of 75 tries the fallback first; the other
                // one is tried only when the first returns false or, for the fallback, is null.
                int randValue = RandomUtils.randomUpTo(100);
                LogFacade.info("gamesdk_GameAd", "showInteractionAd randValue: " + randValue);
                if (randValue >= interactionProbability) {
                    if (fallbackAd == null || !fallbackAd.showInteractionAd()) {
                        gdtAd.showInteractionAd();
                    }
                } else if (!gdtAd.showInteractionAd() && fallbackAd != null) {
                    fallbackAd.showInteractionAd();
                }
            }
    }

    /**
     * True only when a fallback exists and reports its native interstitial as ready; the provider
     * is not consulted.
     */
    public boolean isFallbackAdReady() {
        return fallbackAd != null && fallbackAd.isNativeInteractionReady();
    }

    /**
     * For thresholds in the middle of the range, both providers are loaded, so whichever one the
     * later show roll tries first has been asked to load, and the other can act as backup.
     */
    public void loadRewardAd() {
        if (fallbackAd == null && gdtAd == null) {
            LogFacade.info("gamesdk_GameAd", "loadRewardAd GameAd is null");
            reportRewardAd((byte) 42);
        } else {
            if (rewardProbability <= 0 || gdtAd == null) {
                if (fallbackAd != null) {
                    fallbackAd.loadRewardAd();
                }
            } else if (rewardProbability >= 100) {
                    gdtAd.loadRewardAd();
                } else {
                    if (fallbackAd != null) {
                        fallbackAd.loadRewardAd();
                    }
                    gdtAd.loadRewardAd();
                }
        }
    }

    /**
     * Returns true when some provider showed the ad; the listener goes to whichever provider is
     * tried, and it can go to both.
     */
    public boolean showRewardAd(RewardAdListener listener) {
        if (fallbackAd == null && gdtAd == null) {
            LogFacade.info("gamesdk_GameAd", "showRewardAd GameAd is null");
            reportRewardAd((byte) 43);
            return false;
        }
        if (rewardProbability <= 0 || gdtAd == null) {
            return fallbackAd != null && fallbackAd.showRewardAd(listener);
        }
        if (rewardProbability >= 100) {
            return gdtAd.showRewardAd(listener);
        }
        // A roll at or above rewardProbability tries the fallback first, and a roll below it tries
        // the provider first; the short-circuit || calls the second one only when the first
        // returns false.
        int randValue = RandomUtils.randomUpTo(100);
        LogFacade.info("gamesdk_GameAd", "randValue: " + randValue);
        if (randValue >= rewardProbability) {
            return fallbackAd != null && fallbackAd.showRewardAd(listener) || gdtAd.showRewardAd(listener);
        }
        if (gdtAd.showRewardAd(listener) || fallbackAd != null && fallbackAd.showRewardAd(listener)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same three-way split as loadRewardAd, except that VIP members get nothing loaded.
     */
    public void loadBannerAd() {
        if (!isNotVip()) {
            LogFacade.info("gamesdk_GameAd", "loadRewardAd vip state");
        } else if (fallbackAd == null && gdtAd == null) {
            LogFacade.info("gamesdk_GameAd", "loadBannerAd GameAd is null");
        } else if (bannerProbability <= 0 || gdtAd == null) {
            if (fallbackAd != null) {
                fallbackAd.loadBannerAd();
            }
        } else if (bannerProbability >= 100) {
                gdtAd.loadBannerAd();
            } else {
                if (fallbackAd != null) {
                    fallbackAd.loadBannerAd();
                }
                gdtAd.loadBannerAd();
        }
    }

    /**
     * Routes like showInteractionAd but without the delay gate: fallback first when the roll is at
     * or above bannerProbability, provider first when it is below, and each falls back to the
     * other on false.
     */
    public void showBannerAd() {
        if (!isNotVip()) {
            LogFacade.info("gamesdk_GameAd", "loadRewardAd vip state");
        } else if (fallbackAd == null && gdtAd == null) {
            LogFacade.info("gamesdk_GameAd", "showBannerAd GameAd is null");
        } else if (bannerProbability <= 0 || gdtAd == null) {
            if (fallbackAd != null) {
                fallbackAd.showBannerAd();
            }
        } else if (bannerProbability >= 100) {
                gdtAd.showBannerAd();
            } else {
                int randValue = RandomUtils.randomUpTo(100);
                LogFacade.info("gamesdk_GameAd", "randValue: " + randValue);
                if (randValue >= bannerProbability) {
                    if (fallbackAd == null || !fallbackAd.showBannerAd()) {
                        gdtAd.showBannerAd();
                    }
                } else if (!gdtAd.showBannerAd() && fallbackAd != null) {
                    fallbackAd.showBannerAd();
                }
            }
    }


    /**
     * Hides the banner on both providers whichever one showed it, so no record of the shower is
     * needed.
     */
    public void hideBannerAd() {
        if (fallbackAd != null) {
            fallbackAd.hideBannerAd();
        }
        if (gdtAd != null) {
            gdtAd.hideBannerAd();
        }
    }

    /**
     * Loads both providers for thresholds in the middle of the range, so either one can serve the
     * roll in showInteractionAd.
     */
    public void loadInteractionAd() {
        if (!isNotVip()) {
            LogFacade.info("gamesdk_GameAd", "loadRewardAd vip state");
        } else if (fallbackAd == null && gdtAd == null) {
            LogFacade.info("gamesdk_GameAd", "loadInteractionAd GameAd is null");
        } else if (interactionProbability <= 0 || gdtAd == null) {
            if (fallbackAd != null) {
                fallbackAd.loadInteractionAd();
            }
        } else if (interactionProbability >= 100) {
                gdtAd.loadInteractionAd();
            } else {
                if (fallbackAd != null) {
                    fallbackAd.loadInteractionAd();
                }
                gdtAd.loadInteractionAd();
        }
    }
}
