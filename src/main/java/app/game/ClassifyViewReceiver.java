/*
 * Broadcast receiver tied to one GameInfoClassifyView. Every broadcast it receives calls
 * updateState on that view with the value 0, and the intent and its extras are ignored.
 */
package app.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cmcm.cmgame.GameInfoClassifyView;

public class ClassifyViewReceiver extends BroadcastReceiver {
  public ClassifyViewReceiver(GameInfoClassifyView outer) {
    this.outer = outer;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    GameInfoClassifyView.updateState(outer, 0);
  }

  public final GameInfoClassifyView outer;
}
