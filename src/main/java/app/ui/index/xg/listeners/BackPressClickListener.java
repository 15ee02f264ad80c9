/*
 * Click listener that makes the activity hosting the held XGListFragment handle a back press,
 * whichever view was clicked.
 */
package app.ui.index.xg.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.index.xg.XGListFragment;

public final class BackPressClickListener
implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    // A detached fragment has no activity, so a click then throws NullPointerException.
    ComponentActivity activity = fragment.getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    activity.onBackPressed();
  }
  
  public BackPressClickListener(XGListFragment fragment) {
    this.fragment = fragment;
  }
  
  public final XGListFragment fragment;
}
