/*
 * Click listener that opens WebActivity from the held activity with a fixed title and a fixed page
 * address. The clicked view is not read.
 */
package app.valnefen.yyy.ads;

import android.view.View;

import com.jr.android.ui.WebActivity;
import com.jr.android.ui.valnefen.yyy.YYYActivity;

public final class ShakeRuleClickListener implements View.OnClickListener {

  @Override public final void onClick(View v) {
    WebActivity.Companion.startAction(activity, "活动说明", "http://api.shakeapp.example/webapp/shakerule");
  }

  public ShakeRuleClickListener(YYYActivity activity) {
    this.activity = activity;
  }

  public final YYYActivity activity;
}
