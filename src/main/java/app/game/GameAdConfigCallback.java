/*
 * Runs once the ad config has loaded and reads the game_list_interad_switch flag, which defaults
 * to true. If the flag is on and an interstitial id is configured, it posts a ShowInterstitialTask
 * to the activity's UI thread. That task reads gameView and activity back from this object.
 */
package app.game;

import android.app.Activity;
import android.text.TextUtils;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.gamedata.bean.CmGameAdConfig;

import app.gamedata.AdConfig;
import app.quavavo.util.AdConfigHelper;

public class GameAdConfigCallback implements AdConfigHelper.ConfigCallback {
  public GameAdConfigCallback(GameView view, Activity activity) {
    gameView = view;
    this.activity = activity;
  }

  public void onConfigLoaded(CmGameAdConfig config) {
    boolean switchFlag = AdConfigHelper.getAdConfigTyped("", "game_list_interad_switch", true, boolean.class).booleanValue();
    if (switchFlag) {
      String adId = AdConfig.getGamelistExpressInteractionId2();
      // A null or empty id skips the interstitial entirely.
      if (!TextUtils.isEmpty(adId)) {
        activity.runOnUiThread(new ShowInterstitialTask(this, adId));
      }
    }
  }

  public final GameView gameView;

  public final Activity activity;
}
