/*
 * Brings the H5 page in line with the activity's loading state. While loading is visible the web
 * view is hidden. Otherwise the web view is shown and the loading controller is told to finish.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.H5GameActivity;

public class H5ProgressToggleTask implements Runnable {
  public H5ProgressToggleTask(H5GameActivity activity) {
    this.activity = activity;
  }

  public void run() {
    if (H5GameActivity.isLoadingVisible(activity)) {
      // The web view and the controller may each be null, and a null one is skipped.
      if (activity.gameWebView != null)
        activity.gameWebView.setVisibility(View.INVISIBLE);
    } else {
      if (activity.gameWebView != null)
        activity.gameWebView.setVisibility(View.VISIBLE);
      if (H5GameActivity.getLoadingController(activity) != null)
        H5GameActivity.getLoadingController(activity).finishLoading();
    }
  }

  public final H5GameActivity activity;
}
