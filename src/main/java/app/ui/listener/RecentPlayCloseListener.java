/*
 * Click listener that closes its RecentPlayActivity, whichever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.RecentPlayActivity;

public class RecentPlayCloseListener implements View.OnClickListener {
  public RecentPlayCloseListener(RecentPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }

  public final RecentPlayActivity activity;
}
