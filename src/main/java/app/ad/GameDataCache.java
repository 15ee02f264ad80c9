/*
 * Process-wide static cache for SDK game info, related-game lists, ad config and classify tabs.
 * The three setters ignore null or empty data and keep an existing value unless the new one is
 * marked remote. So local data only fills an empty slot, while remote data always replaces it.
 * Getters read without locking.
 */
package app.ad;

import android.text.TextUtils;

import app.game.CmGameSdk;

import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;
import com.cmcm.cmgame.gamedata.bean.CmGameClassifyTabsInfo;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDataCache {

    public static CmGameSdkInfo sdkInfo;

    /**
     * 相关游戏
     */
    public static Map<String, List<CmRelatedGameBean>> relatedGamesMap = new HashMap<>();

    /**
     * 广告配置信息
     */
    public static CmGameAdConfig adConfig;

    /**
     * 分类数据
     */
    public static CmGameClassifyTabsInfo classifyTabsInfo;

    public static CmGameSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    /**
     * Returns null both for a game id that was never stored and for one stored with a null list.
     */
    public static List<CmRelatedGameBean> getRelatedGames(String gameId) {
        return relatedGamesMap.get(gameId);
    }

    public static synchronized void setAdConfig(CmGameAdConfig adConfig) {
        // 没有广告配置信息，或广告配置信息为空，直接返回
        if (adConfig == null || adConfig.getAdConfig() == null || adConfig.getAdConfig().size() == 0) {
            return;
        }
        // 非远程的广告配置 & 已经存在广告配置 -> 不覆盖
        if (GameDataCache.adConfig == null || adConfig.isFromRemote()) {
        // 远程的广告配置信息，或之前不存在广告配置 -> 存储
            GameDataCache.adConfig = adConfig;
        }
    }

    /**
     * Same rule as setAdConfig, applied to the tab list: empty input is ignored, and a non-remote
     * update never overwrites existing tabs.
     */
    public static synchronized void setClassifyTabsInfo(CmGameClassifyTabsInfo classifyTabsInfo) {
        if (classifyTabsInfo == null || classifyTabsInfo.getTabs() == null || classifyTabsInfo.getTabs().size() == 0) {
            return;
        }
        if (GameDataCache.classifyTabsInfo == null || classifyTabsInfo.isFromRemote()) {
            GameDataCache.classifyTabsInfo = classifyTabsInfo;
        }
    }

    /**
     * An SDK info with no games is dropped, so an earlier non-empty list survives an empty
     * response.
     */
    public static synchronized void setSdkInfo(CmGameSdkInfo sdkInfo) {
        if (sdkInfo == null || sdkInfo.getGameList() == null || sdkInfo.getGameList().size() == 0) {
            return;
        }
        if (GameDataCache.sdkInfo == null || sdkInfo.isFromRemote()) {
            GameDataCache.sdkInfo = sdkInfo;
        }
    }

    /**
     * Overwrites any list already stored under the key, and has no emptiness or remote check,
     * unlike the other setters.
     */
    public static synchronized void putRelatedGames(String key, List<CmRelatedGameBean> relatedGameBeanList) {
        relatedGamesMap.put(key, relatedGameBeanList);
    }

    public static CmGameAdConfig getAdConfig() {
        return adConfig;
    }

    public static CmGameClassifyTabsInfo getClassifyTabsInfo() {
        return classifyTabsInfo;
    }

    /**
     * Linear scan of the SDK's current game list. TextUtils.equals treats two nulls as equal, so a
     * null id matches the first game whose id is null. Returns null when the list is null or
     * nothing matches.
     */
    public static GameInfo findGameInfo(String gameId) {
        if (CmGameSdk.getGameInfoList() != null) {
            for (GameInfo gameInfo : CmGameSdk.getGameInfoList()) {
                if (TextUtils.equals(gameId, gameInfo.getGameId())) {
                    return gameInfo;
                }
            }
        }
        return null;
    }

}
