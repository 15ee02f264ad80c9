/*
 * Resolves ad ids and ad display settings for the game SDK. Most id getters first read the AdInfo
 * from getAdInfo, which comes from GameDataCache's SDK info or, failing that, from
 * GameDataLoader's freshly loaded SDK info. They fall back to the TtInfo of CmGameSdk's app info
 * when that AdInfo is null or its id is null or empty. Size configs, probabilities, list switches
 * and the Gdt ids come straight from the app info with no fallback. All members are static and the
 * class keeps no state of its own.
 */
package app.gamedata;

import android.text.TextUtils;

import app.ad.GameDataCache;
import app.game.CmGameSdk;

import com.cmcm.cmgame.gamedata.bean.AdInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;

public class AdConfig {
    /**
     * Returns null only when neither source has SDK info carrying an AdInfo. When the cache
     * misses, every call goes through GameDataLoader.getGameSdkInfo, which reads and parses the
     * saved or bundled JSON again, so repeated calls repeat that work.
     */
    public static AdInfo getAdInfo() {
        CmGameSdkInfo info = GameDataCache.getSdkInfo();
        if (info != null && info.getAdInfo() != null) {
            return info.getAdInfo();
        }
        CmGameSdkInfo sdkInfo = GameDataLoader.getGameSdkInfo();
        if (sdkInfo != null && sdkInfo.getAdInfo() != null) {
            return sdkInfo.getAdInfo();
        }
        return null;
    }

    public static int getMoreGameListAdInterval() {
        // Chains through the app info with no null checks, so the app info and its game list ad
        // info must be non-null or a NullPointerException is thrown; the other direct getters
        // below rest on the same precondition.
        return CmGameSdk.getCmGameAppInfo().getGameListAdInfo().getMoreGameListAdInternal();
    }

    public static String getExpressInteractionId2() {
        // getAdInfo runs up to three times here: once for the null check, once for the emptiness
        // check and once for the return. An AdInfo id that is null or "" falls back to the TtInfo
        // id, which is returned as is, even if it is itself empty.
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getExpressInteractionId())) {
            return getAdInfo().getExpressInteractionId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getExpressInteractionId();
    }

    /**
     * Express size configs are never taken from AdInfo; only the ids can be overridden through it.
     */
    public static AppConfig.ExpressSizeConfig getExpressInteractionConfig2() {
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getExpressInteractionConfig();
    }

    public static String getGamelistExpressInteractionId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGamelistExpressInteractionId())) {
            return getAdInfo().getGamelistExpressInteractionId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGamelistExpressInteractionId();
    }

    public static AppConfig.ExpressSizeConfig getExpressBannerConfig2() {
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getExpressBannerConfig();
    }

    public static String getGameListFeedId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameListFeedId())) {
            return getAdInfo().getGameListFeedId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameListFeedId();
    }

    public static String getGameListExpressFeedId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameListExpressFeedId())) {
            return getAdInfo().getGameListExpressFeedId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameListExpressFeedId();
    }

    public static String getFullVideoId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getFullVideoId())) {
            return getAdInfo().getFullVideoId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getFullVideoId();
    }

    public static String getGdtRewardVideoId() {
        // Gdt ids are read only from the app info's GdtAdInfo; AdInfo is never consulted for them.
        return CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getRewardVideoId();
    }

    public static AppConfig.ExpressSizeConfig getGameListExpressFeedConfig2() {
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameListExpressFeedConfig();
    }

    public static String getGameLoadExadId() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameLoad_EXADId())) {
            return getAdInfo().getGameLoad_EXADId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameLoad_EXADId();
    }

    public static String getGameEndFeedAdId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameEndFeedAdId())) {
            return getAdInfo().getGameEndFeedAdId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameEndFeedAdId();
    }

    public static String getNativeBannerId() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getNative_banner_id())) {
            return getAdInfo().getNative_banner_id();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getNative_banner_id();
    }

    public static AppConfig.ExpressSizeConfig getGameQuitExpressFeedConfig2() {
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameQuitExpressFeedConfig();
    }

    public static String getRewardVideoId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getRewardVideoId())) {
            return getAdInfo().getRewardVideoId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getRewardVideoId();
    }

    public static String getGdtInterId() {
        return CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getInterId();
    }

    public static String getLoadingNativeId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getLoading_native_id())) {
            return getAdInfo().getLoading_native_id();
        }
        // The AdInfo side is read through getLoading_native_id while the fallback uses
        // getLoadingNativeId on TtInfo; both follow the usual empty-check fallback.
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getLoadingNativeId();
    }

    public static boolean getHotGameListAdShow2() {
        // The three list switches (hot, new, more) come from the same game list ad info object and
        // have no AdInfo override.
        return CmGameSdk.getCmGameAppInfo().getGameListAdInfo().getHotGameListAdShow();
    }

    public static String getGdtBannerId() {
        return CmGameSdk.getCmGameAppInfo().getGdtAdInfo().getBannerId();
    }

    public static String getInterId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getInterId())) {
            return getAdInfo().getInterId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getInterId();
    }

    public static String getGameEndExpressFeedAdId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getGameEndExpressFeedAdId())) {
            return getAdInfo().getGameEndExpressFeedAdId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getGameEndExpressFeedAdId();
    }

    public static int getRewardAdProbability2() {
        // Probabilities are returned unchanged as ints; no range is checked here.
        return CmGameSdk.getCmGameAppInfo().getRewardAdProbability();
    }

    public static boolean getNewGameListAdShow2() {
        return CmGameSdk.getCmGameAppInfo().getGameListAdInfo().getNewGameListAdShow();
    }

    public static int getBannerAdProbability2() {
        return CmGameSdk.getCmGameAppInfo().getBannerAdProbability();
    }

    public static String getExpressBannerId2() {
        if (getAdInfo() != null && !TextUtils.isEmpty(getAdInfo().getExpressBannerId())) {
            return getAdInfo().getExpressBannerId();
        }
        return CmGameSdk.getCmGameAppInfo().getTtInfo().getExpressBannerId();
    }

    public static boolean getMoreGameListAdShow2() {
        return CmGameSdk.getCmGameAppInfo().getGameListAdInfo().getMoreGameListAdShow();
    }

    public static int getExpressInterAdProbability2() {
        return CmGameSdk.getCmGameAppInfo().getExpressInterAdProbability();
    }
}
