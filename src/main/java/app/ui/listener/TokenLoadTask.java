/*
 * Loads the H5 game page once a game token is available. A token that passes isValidCode is
 * appended as game_token after the common parameters on the game URL, and the web view loads the
 * result. Any other token is reported as an invalid-token error along with the current uid. The
 * error area is then shown and the given tip is toasted.
 */
package app.ui.listener;

import android.content.Context;
import android.widget.Toast;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.log.LogFacade;
import app.report.event.TokenErrorEvent;
import app.gamedata.request.AccountManager;
import app.quavavo.util.UrlHelper;

public class TokenLoadTask implements Runnable {
  public TokenLoadTask(H5GameActivity activity, String token, Context context, String tip) {
    this.activity = activity;
    this.token = token;
    this.context = context;
    this.tip = tip;
  }

  public void run() {
    if (UrlHelper.isValidCode(token)) {
      String urlRet = UrlHelper.appendEncodedParam(UrlHelper.appendCommonParams(activity.gameUrl),
          "game_token", token);
      LogFacade.info("gamesdk_h5gamepage", "loadUrl url => " + urlRet);
      activity.gameWebView.loadUrl(urlRet);
    } else {
      String uidString = Long.toString(AccountManager.getInstance()
          .getUid2());
      new TokenErrorEvent().reportError(6, 4, "Invalid GameToken", "uid:" +
          uidString, "");
      activity.showErrorArea(true);
      Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }
  }

  public final H5GameActivity activity;

  public final String token;

  public final Context context;

  public final String tip;
}
