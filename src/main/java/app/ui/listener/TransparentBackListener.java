/*
 * Click listener that turns a click into a back press on the TransparentWebViewActivity, so the
 * activity's normal back handling runs.
 */
package app.ui.listener;

import android.view.View;

import com.cmcm.cmgame.activity.TransparentWebViewActivity;

public class TransparentBackListener implements View.OnClickListener {
  public TransparentBackListener(TransparentWebViewActivity activity) {
    this.activity = activity;
  }

  public void onClick(View btn) {
    this.activity.onBackPressed();
  }

  public final TransparentWebViewActivity activity;
}
