/*
 * Sends a token request's outcome to every waiting token callback: the token on success, or the
 * error message on failure.
 */
package app.gamedata.request;

import app.quavavo.util.HttpUtil;

public final class TokenLogCallback implements HttpUtil.HttpCallback {

  @Override
  public void onSuccess(String gameToken) {
    TokenManager.notifyTokenResult(gameToken, null);
  }

  @Override
  public void onFailure(Throwable e) {
    TokenManager.notifyTokenResult(null, e.getMessage());
  }
}
