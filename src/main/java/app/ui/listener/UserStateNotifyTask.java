/*
 * Runnable that calls the page's notifyUserStateChanged() JavaScript function through the
 * activity's game web view.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

public class UserStateNotifyTask implements Runnable {
  public UserStateNotifyTask(H5GameActivity activity) {
    this.activity = activity;
  }

  public void run() {
    activity.gameWebView.androidCallJs("javascript:notifyUserStateChanged()");
  }

  public final H5GameActivity activity;
}
