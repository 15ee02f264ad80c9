/*
 * Keeps GameView's static network state in step with connectivity broadcasts. The first broadcast
 * seeds that state, and a change from offline to online requests fresh SDK data. Every online
 * broadcast tells the view that the network is back.
 */
package app.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.cmcm.cmgame.GameView;

import app.log.LogFacade;
import app.quavavo.util.NetworkUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {
  public NetworkChangeReceiver(GameView gameView) {
    this.gameView = gameView;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
      boolean isNetworkAvailable = NetworkUtil.isNetworkAvailable(context);
      LogFacade.debug("gamesdk_GameView", "onReceive action: " + action + " isNetworkAvailable: " + isNetworkAvailable);
      // The state is null until the first broadcast, so it is seeded here before the unboxing in
      // the check below.
      if (GameView.getNetworkState() == null) {
        GameView.setNetworkState(isNetworkAvailable);
      }
      if (isNetworkAvailable) {
        // Data is requested only when the stored state was false and the network is now available.
        // On the first broadcast the state was just seeded to true, so no request is made.
        if (!GameView.getNetworkState()) {
          CmGameSdk.requestNetworkData(true);
          GameView.setNetworkState(true);
        }
        GameView.onNetworkRestored(gameView);
      } else {
        GameView.setNetworkState(false);
      }
    }
  }

  public final GameView gameView;
}
