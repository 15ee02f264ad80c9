/*
 * Click listener that closes the held JDActivity when a view it is set on is clicked.
 */
package app.ui.jd.mvp;

import android.view.View;

import com.jr.android.ui.jd.JDActivity;

public final class JdFinishClickListener
  implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    activity.finish();
  }
  
  public JdFinishClickListener(JDActivity activity) {
    this.activity = activity;
  }
  
  public final JDActivity activity;
}
