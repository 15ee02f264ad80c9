/*
 * Broadcast receiver tied to one GameInfoClassifyView. Any broadcast it is registered for reloads
 * that view's data through the static refreshData, and the intent's contents are ignored.
 */
package app.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cmcm.cmgame.GameInfoClassifyView;

public class ClassifyRefreshReceiver extends BroadcastReceiver {
  public ClassifyRefreshReceiver(GameInfoClassifyView outer) {
    this.outer = outer;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    GameInfoClassifyView.refreshData(outer);
  }

  public final GameInfoClassifyView outer;
}
