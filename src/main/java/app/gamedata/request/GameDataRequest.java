/*
 * Static entry points for fetching SDK game data. Each fetch method wraps a task and submits it
 * through ExecutorUtils.runWithDefaultTimeout, so the network work runs off the caller's thread.
 * The class also holds shared state that the tasks and their readers use: the endpoint URLs, the
 * styleLoaded and supportLoaded flags, and the configuration latch.
 */
package app.gamedata.request;

import android.text.TextUtils;

import app.ad.GameDataCache;
import app.quavavo.util.DeviceInfo;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
import app.log.LogFacade;

import com.cmcm.cmgame.gamedata.bean.CmRelatedGameBean;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public class GameDataRequest {

  /**
   * Built once, when the class initialises, from SdkGlobals.getUserId(); a value set after that is
   * not picked up.
   */
  public static final String gameInfoUrl = SdkGlobals.getUserId() + "/xyx_sdk/config/get_game_info";
  public static final String style3TabsUrl =
      SdkGlobals.getUserId() + "/xyx_sdk/config/get_style3_tabs";
  public static final String supportUrl = SdkGlobals.getUserId() + "/xyx_sdk/config/support";
  public static CountDownLatch configLatch;
  public static boolean styleLoaded = false;
  public static boolean supportLoaded = false;

  public static void fetchStyleTabs() {
    ExecutorUtils.runWithDefaultTimeout(new GameDataTask());
  }

  // 获取cmgame支持的特定功能/App
  public static void fetchSupportConfig() {
    // The task is submitted only when the URL starts with http: or https:; otherwise the attempt
    // is only logged.
    if (TextUtils.isEmpty(supportUrl) || !(supportUrl.startsWith("http:") || supportUrl.startsWith(
        "https:"))) {
      LogFacade.info("gamesdk_GameDataRequest",
          "getConfigSupport error and url: " + supportUrl);
    } else {
      ExecutorUtils.runWithDefaultTimeout(new ConfigSupportTask());
    }
  }

  /**
   * @return request body
   */
  public static String buildRecommendBody(final String gameScene, final String lastPlayedGame) {
    // Delegates to buildRecommendJson.
    return buildRecommendJson(gameScene, lastPlayedGame);
  }

  public static void fetchRecommendGames(String gameScene, int i) {
    ExecutorUtils.runWithDefaultTimeout(new PlayTimeReporter(gameScene, i));
  }

  public static void fetchGameRecommendRelated(String gameScene, String lastPlayedGame) {
    List<CmRelatedGameBean> relatedGames;
    // The cache is keyed by the last played game when one is given, and by the scene otherwise.
    if (!TextUtils.isEmpty(lastPlayedGame)) {
      relatedGames = GameDataCache.getRelatedGames(lastPlayedGame);
    } else {
      relatedGames = GameDataCache.getRelatedGames(gameScene);
    }

    // The network is hit only when the cache has no entries; a cache hit only logs, and only when
    // write logging is on.
    if (relatedGames != null && relatedGames.size() > 0) {
      if (SpHelper.isWriteLogOpen()) {
        LogFacade.debug("gamesdk_GameDataRequest",
            "getGameRecommendRelatedData scene: " + gameScene + " gameId: " + lastPlayedGame);
      }
    } else {
      ExecutorUtils.runWithDefaultTimeout(new RelatedGamesTask(gameScene, lastPlayedGame));
    }
  }

  public static void fetchAdConfig(String lastGameId, boolean isDefaultConfig) {
    String url;
    // Either the shared default config path or a path that embeds the given game id.
    if (isDefaultConfig) {
      url = "https://config.example/gamesdk/default/cmgamesdk_ad_config.json";
    } else {
      url = "https://config.example/gamesdk/" + lastGameId + "/cmgamesdk_ad_config.json";
    }
    ExecutorUtils.runWithDefaultTimeout(new AdConfigTask(url));
  }

  public static void fetchCmGameConfig(boolean isPreLoad) {
    // Each call replaces the latch with a new one that has a count of 2, so getConfigLatch returns
    // the latch from the most recent call.
    configLatch = new CountDownLatch(2);
    ExecutorUtils.runWithDefaultTimeout(new GameListRefreshTask(isPreLoad));
  }

  public static void refreshGameInfo() {
    fetchGameInfo();
  }

  public static void fetchGameInfo() {
    ExecutorUtils.runWithDefaultTimeout(new GameClassifyTask());
  }

  public static void refreshStyleTabs() {
    fetchStyleTabs();
  }

  public static String getGameInfoUrl() {
    return gameInfoUrl;
  }

  public static String getStyle3TabsUrl() {
    return style3TabsUrl;
  }

  public static String getSupportUrl() {
    return supportUrl;
  }

  public static CountDownLatch getConfigLatch() {
    return configLatch;
  }

  public static boolean isStyleLoaded() {
    return styleLoaded;
  }

  /**
   * Returns the value just stored, so the caller can assign and test in one expression.
   */
  public static boolean setStyleLoaded(boolean styleLoaded) {
    GameDataRequest.styleLoaded = styleLoaded;
    return styleLoaded;
  }

  public static boolean isSupportLoaded() {
    return supportLoaded;
  }

  public static boolean setSupportLoaded(boolean supportLoaded) {
    GameDataRequest.supportLoaded = supportLoaded;
    return supportLoaded;
  }

  /**
   * For scene "s" and last game "g", this yields
   * {"common":{...},"scene":"s","scene_params":{"last_played_game":"g"},"count":8,"x":"<android
   * id>"}. The scene_params entry is left out when lastPlayedGame is empty, and the count is
   * always 8.
   */
  public static String buildRecommendJson(String gameScene, String lastPlayedGame) {
    StringBuilder sb = new StringBuilder();
    ClientRequestParams params = new ClientRequestParams();
    // Each appended piece ends with a comma except the final "x" entry, so the closing brace
    // follows it directly.
    sb.append("{\"common\":" + params.toJsonString() + ",");
    sb.append("\"scene\":\"" + gameScene + "\",");
    if (!TextUtils.isEmpty(lastPlayedGame)) {
      JsonObject paramsJson = new JsonObject();
      paramsJson.addProperty("last_played_game", lastPlayedGame);
      sb.append("\"scene_params\":" + paramsJson.toString() + ",");
    }
    sb.append("\"count\":" + 8 + ",");
    sb.append("\"x\":\"" + DeviceInfo.getAndroidId(SdkGlobals.getAppContext()) + "\"");
    sb.append("}");
    return sb.toString();
  }

  // 提交游戏总时长
  public static void reportTotalPlayTime(String gameId, String timeStamp) {
    // When VIP is disabled, the method only logs a warning and submits no task.
    if (!SdkGlobals.isVipEnabled()) {
      LogFacade.warn("gamesdk_GameData", "reportTotalPlayTime => Ignore for setting");
      return;
    }
    ExecutorUtils.runWithDefaultTimeout(new GameDataReporter(gameId, timeStamp));
  }

}
