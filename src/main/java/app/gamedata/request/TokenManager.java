/*
 * Coordinates game token retrieval through static state: a list of waiting callbacks, a retry
 * counter and the time of the last successful fetch. addTokenCallback queues a listener and calls
 * getGameToken. That method logs in first when needed, refreshes the token through GameTokenTask
 * when it is invalid or stale, and dispatches the stored token right away when it is valid and
 * before the server expiry. Dispatching notifies and then clears the queue. Failures are retried
 * up to three times before the callback is failed.
 */
package app.gamedata.request;

import android.text.TextUtils;

import app.game.ResultCallback2;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.HttpUtil;
import app.quavavo.util.SpHelper;
import app.quavavo.util.UrlHelper;
import app.log.LogFacade;

import com.cmcm.cmgame.bean.GameTokenBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class TokenManager {

  /**
   * One-shot listeners; dispatchTokenResult calls each of them once and then empties the list.
   */
  public static ArrayList<ResultCallback2> mTokenCallbacks = new ArrayList<>();
  /**
   * Counts the re-requests made since the last success; it is reset on success and when the
   * retries run out.
   */
  public static int retryCount = 0;
  /**
   * Despite its name, this holds the time in milliseconds of the last successful fetch, or 0 if
   * there has been none.
   */
  public static long tokenExpireTime = 0;


  public static void handleTokenFailure(
      HttpUtil.HttpCallback callback, String errMsg) {
    retryTokenRequest(callback, errMsg);

  }

  public static void saveGameToken(GameTokenBean bean) {
    saveGameTokenToStorage(bean);
  }

  public static void notifyTokenResult(String gameToken, String message) {
    dispatchTokenResult(gameToken, message);
  }

  public static boolean isTokenExpired() {
    long currentTimeMillis = System.currentTimeMillis();
    // For example, a token fetched at time T is stale at T+61 minutes; a value of 0 always counts
    // as stale.
    return (tokenExpireTime == 0 || currentTimeMillis - tokenExpireTime > TimeUnit.HOURS.toMillis(1));
  }

  public static void retryTokenRequest(HttpUtil.HttpCallback callback, String errorMessage) {
    // Starting from 0, failures lead to re-requests while the count goes 1, 2, 3. A fourth
    // consecutive failure resets the count and calls onFailure.
    if (retryCount < 3) {
      retryCount++;
      requestH5Token(callback);
    } else {
      retryCount = 0;
      saveGameTokenToStorage(null);
      if (callback != null) {
        callback.onFailure(new RuntimeException(errorMessage));
      }
    }
  }

  public static int setRetryCount(int retryCount) {
    TokenManager.retryCount = retryCount;
    return retryCount;
  }

  public static long setTokenExpireTime(long tokenExpireTime) {
    TokenManager.tokenExpireTime = tokenExpireTime;
    return tokenExpireTime;
  }

  public static void saveGameTokenToStorage(GameTokenBean bean) {
    // A null bean leaves the stored values unchanged.
    if (bean != null) {
      SpHelper.putString("cmcp", bean.getGame_token());
      SpHelper.putLong("cmcp-expire-time", bean.getExpire_time());
    }
  }

  public static void dispatchTokenResult(String gameToken, String message) {
    boolean valid = UrlHelper.isValidCode(gameToken);
    String tokenArg = valid ? gameToken : null;
    // A valid token is sent with a null message. Otherwise the token is null and the message falls
    // back to "Invalid GameToken" when empty.
    String messageArg = valid ? null : (TextUtils.isEmpty(message)) ? "Invalid GameToken" : message;

    // The size is read once before the loop; the list is cleared only when it had entries.
    int size = mTokenCallbacks.size();
    if (size > 0) {
      LogFacade.debug(
          "gamesdk_token", "onGameTokenResult => valid [" + valid + "]");
      for (int i = 0; i < size; i++) {
        ResultCallback2 cmGameTokenListener = mTokenCallbacks.get(i);
        if (cmGameTokenListener != null) {
          cmGameTokenListener.onResult(tokenArg, messageArg);
        }
      }
      mTokenCallbacks.clear();
    }
  }

  public static String getGameToken() {
    TokenLogCallback gameTokenCallback = new TokenLogCallback();
    if (!AccountManager.getInstance().isLoggedIn()) {
      AccountManager.getInstance()
          .login(new TokenLoginCallback(gameTokenCallback));
      return null;
    }
    String gameToken = SpHelper.getString("cmcp", null);
    long expireTime = SpHelper.getLong("cmcp-expire-time", 0L);
    // Holds seconds, which matches the units of the stored server expiry.
    long currentTimeMillis = System.currentTimeMillis() / 1000;

    LogFacade.debug("gamesdk_token",
        "getGameToken isLogin: " + AccountManager.getInstance().isLoggedIn() + " expireTime: "
            + expireTime + " curTimeSecs: " + currentTimeMillis);

    boolean isValid = UrlHelper.isValidCode(gameToken);
    // Refreshes when the token is malformed or the last fetch is more than an hour old, even if
    // the server expiry is still ahead.
    if (!isValid || isTokenExpired()) {
      requestH5Token(gameTokenCallback);
    }
    // This can run alongside the refresh above. Because dispatch clears the queue, a later refresh
    // result reaches only callbacks added after this point.
    if (isValid && currentTimeMillis < expireTime) {
      dispatchTokenResult(gameToken, null);
    }
    // Returns the stored value even when it is stale or missing; callers get fresh results through
    // the callbacks.
    return gameToken;
  }

  public static void requestH5Token(HttpUtil.HttpCallback callback) {
    String savedGameToken = SpHelper.getString("cmcp", "");
    long savedExpireTime = SpHelper.getLong("cmcp-expire-time", -1L);
    long currentTimeSecs = System.currentTimeMillis() / 1000L;
    String loginToken = AccountManager.getInstance().getToken2();
    // True when the saved expiry is more than 2592000 seconds (30 days) ahead; the default of -1
    // always gives false.
    boolean isTempGameToken = savedExpireTime - 2592000 > currentTimeSecs;
    // Without a login token, nothing is requested or dispatched, so the waiting callbacks stay
    // queued.
    if (TextUtils.isEmpty(loginToken)) {
      LogFacade.debug(
          "gamesdk_token",
          "requestH5GameToken token is null and isTempGameToken: " + isTempGameToken + " hasSavedGameToken: "
              + !TextUtils.isEmpty(savedGameToken));
      return;
    }
    ExecutorUtils.runWithDefaultTimeout(
        new GameTokenTask(loginToken, isTempGameToken, callback));
  }

  public static void addTokenCallback(ResultCallback2 cmGameTokenListener) {
    // The listener is queued before getGameToken runs, so an immediate dispatch there reaches it.
    mTokenCallbacks.add(cmGameTokenListener);
    getGameToken();
  }
}
