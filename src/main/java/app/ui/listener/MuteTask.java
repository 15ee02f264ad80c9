/*
 * Runnable that logs and then calls the page's JavaScript mute() function through the activity's
 * evaluateJavascript.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.log.LogFacade;

public class MuteTask implements Runnable {
  public MuteTask(H5GameActivity activity) {
    this.activity = activity;
  }

  public void run() {
    LogFacade.debug("gamesdk_h5gamepage", "mute");
    activity.evaluateJavascript("javascript:mute()");
  }

  public final H5GameActivity activity;
}
