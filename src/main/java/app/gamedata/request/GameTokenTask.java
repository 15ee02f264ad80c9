/*
 * Background task that trades the login token for a game token on the "cmcp" channel. It builds
 * the request from the app id and token and posts it synchronously. It then parses the reply
 * through TokenResponseType. On success it stores the token, records the fetch time, resets the
 * retry count and calls the callback. Every failure path hands off to
 * TokenManager.handleTokenFailure, which may retry. Each failure path also reports a
 * TokenErrorEvent coded 3/1 (bad response), 3/2 (no cmcp data) or 3/3 (exception).
 */
package app.gamedata.request;

import app.game.CmGameSdk;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.HttpUtil;
import app.quavavo.util.JsonUtils;
import app.log.LogFacade;
import app.report.event.TokenErrorEvent;

import com.cmcm.cmgame.bean.GameTokenBean;
import com.cmcm.cmgame.bean.ResponseBean;
import com.cmcm.cmgame.bean.TokenGetBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GameTokenTask implements ExecutorUtils.NamedTask {
  public final String mToken;
  public final boolean isTempGameToken;
  public final HttpUtil.HttpCallback mCallback;

  public GameTokenTask(String token, boolean isTempGameToken,
      HttpUtil.HttpCallback callback) {
    this.mToken = token;
    this.isTempGameToken = isTempGameToken;
    this.mCallback = callback;
  }

  @Override
  public String getTaskName() {
    // Name under which the executor runs this task.
    return "initGameAccountInfo";
  }

  @Override
  public void run() {
    TokenGetBean tokenGetBean = new TokenGetBean();
    tokenGetBean.setApp_id(CmGameSdk.getCmGameAppInfo().getAppId());
    tokenGetBean.setToken(this.mToken);
    List<String> channels = new ArrayList<>();
    // A single channel is requested, and the same "cmcp" key is read back from the response map
    // below.
    channels.add("cmcp");
    tokenGetBean.setChannel_id(channels);
    String requestJson = JsonUtils.toJsonString(tokenGetBean);
    String tokenUrl = TokenUrls.getTokenUrl();
    try {
      LogFacade.debug(
          "gamesdk_token",
          "getTokenUrl: "
              + tokenUrl);
      String requestH5Result =
          HttpUtil.postSyncRaw(
              tokenUrl, null, requestJson);
      ResponseBean<Map<String, GameTokenBean>> response =
          (ResponseBean<Map<String, GameTokenBean>>)
              JsonUtils.parseJsonToken(
                  new TokenResponseType(this),
                  requestH5Result);
      // A null response is reported as "Network error"; an unsuccessful one passes on the server's
      // code and message.
      if (response == null || !response.isSuccess()) {
        LogFacade.debug(
            "gamesdk_token", "initGameAccountInfo fail2 response: " + requestH5Result);
        TokenManager.handleTokenFailure(
            this.mCallback,
            "GetToken: "
                + (response != null
                ? response.getCode() + " " + response.getMsg()
                : "Network error"));
        TokenErrorEvent tokenErrorEvent = new TokenErrorEvent();

        tokenErrorEvent.reportError(3, 1, "请求失败", requestJson, requestH5Result);
        return;
      }
      Map<String, GameTokenBean> map = response.getData();
      // The data map is keyed by channel id; a null map and a missing "cmcp" entry lead to the
      // same "Missing data" path.
      GameTokenBean bean = map == null ? null : map.get("cmcp");
      if (bean != null) {
        String game_token = bean.getGame_token();
        long expireTime = bean.getExpire_time();
        LogFacade.debug(
            "gamesdk_token",
            "saveGameTokenToLocal isTempGameToken: " + isTempGameToken + " expire_time: "
                + expireTime);
        // The stored expiry is the server's value, which getGameToken compares with the time in
        // seconds.
        TokenManager.saveGameToken(bean);
        // Stores the fetch time in milliseconds, not the expiry; isTokenExpired treats a fetch
        // more than an hour old as stale.
        TokenManager.setTokenExpireTime(System.currentTimeMillis());
        // Resetting lets the next failure start a new series of up to three retries.
        TokenManager.setRetryCount(0);
        if (this.mCallback != null) {
          this.mCallback.onSuccess(game_token);
          return;
        }
        // Success without a callback still saves the token; only the notification is skipped.
        return;
      }
      LogFacade.debug("gamesdk_token", "initGameAccountInfo fail response: " + requestH5Result);
      TokenErrorEvent tokenErrorEvent = new TokenErrorEvent();
      tokenErrorEvent.reportError(3, 2, "请求到的数据为空", requestJson, requestH5Result);

      TokenManager.handleTokenFailure(
          this.mCallback, "GetToken: Missing data");
    } catch (Exception e) {
      e.printStackTrace();
      LogFacade.debug(
          "gamesdk_token", "initGameAccountInfo fail3 e: " + e.getMessage());
      TokenManager.handleTokenFailure(
          this.mCallback, "Exception: " + e.getMessage());
      TokenErrorEvent tokenErrorEvent = new TokenErrorEvent();
      tokenErrorEvent.reportError(
          3,
          3,
          "请求异常",
          requestJson,
          "requestH5GameToken error" + e.getMessage());
    }
  }
}
