/*
 * Continues the token flow after a login attempt. On success it requests the game token with the
 * wrapped callback; on failure it passes the login message to the waiting callbacks.
 */
package app.gamedata.request;

import app.game.ResultCallback;
import app.quavavo.util.HttpUtil;

public final class TokenLoginCallback implements ResultCallback {
  public final HttpUtil.HttpCallback mCallback;

  public TokenLoginCallback(HttpUtil.HttpCallback callback) {
    mCallback = callback;
  }

  @Override
  public void onResult(Boolean result, String message) {
    if (result) {
      TokenManager.requestH5Token(mCallback);
    } else {
      TokenManager.notifyTokenResult(null, message);
    }
  }
}
