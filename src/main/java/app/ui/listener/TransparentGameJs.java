/*
 * Game JavaScript bridge for the transparent web page. Its one addition to BaseGameJs is that
 * getActivity returns the TransparentWebViewActivity it was constructed with.
 */
package app.ui.listener;

import android.app.Activity;

import com.cmcm.cmgame.activity.TransparentWebViewActivity;
import com.cmcm.cmgame.membership.BaseGameJs;

public class TransparentGameJs extends BaseGameJs {
  public TransparentGameJs(TransparentWebViewActivity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return this.activity;
  }

  public final TransparentWebViewActivity activity;
}
