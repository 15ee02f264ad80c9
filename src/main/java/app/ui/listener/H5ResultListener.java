/*
 * Adapts ResultCallback2 to H5GameActivity. Each result's action and data go to the static
 * onJsResult, together with the activity and the context captured at construction.
 */
package app.ui.listener;

import android.content.Context;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.game.ResultCallback2;

public class H5ResultListener implements ResultCallback2 {
  public H5ResultListener(H5GameActivity activity, Context context) {
    this.activity = activity;
    this.context = context;
  }

  public void onResult(String action, String data) {
    H5GameActivity.onJsResult(activity, context, action, data);
  }

  public final H5GameActivity activity;

  public final Context context;
}
