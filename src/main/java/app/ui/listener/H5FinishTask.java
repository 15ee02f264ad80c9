/*
 * Runnable that closes the held H5GameActivity by calling finish, logging the call first.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.log.LogFacade;

public class H5FinishTask implements Runnable {
  public H5FinishTask(H5GameActivity activity) {
    this.activity = activity;
  }

  public void run() {
    LogFacade.debug("gamesdk_h5gamepage", "setGameName finish()");
    activity.finish();
  }

  public final H5GameActivity activity;
}
