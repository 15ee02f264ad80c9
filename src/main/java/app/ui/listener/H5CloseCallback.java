/*
 * Home-key listener that passes each home key press to its H5GameActivity through the static
 * handleHomeKey.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.quavavo.util.HomeKeyMonitor;

public class H5CloseCallback implements HomeKeyMonitor.OnHomeKeyListener {
  public H5CloseCallback(H5GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onHomeKeyPressed() {
    H5GameActivity.handleHomeKey(activity);
  }

  public final H5GameActivity activity;
}
