/*
 * Click listener that forwards every click to the held activity's shake method. The clicked view
 * is not read.
 */
package app.valnefen.yyy.ads;

import android.view.View;

import com.jr.android.ui.valnefen.yyy.YYYActivity;

public final class ShakeClickListener implements View.OnClickListener {

  public final YYYActivity activity;

  @Override public final void onClick(View it) {
    activity.shake();
  }

  public ShakeClickListener(YYYActivity activity) {
    this.activity = activity;
  }
}
