/*
 * One-argument Kotlin function used as a click handler on the privilege list screen. Any view
 * passed to it triggers the activity's back navigation, whatever the view's id. The Object
 * overload casts its argument to View and returns Unit.
 */
package app.privilege.ui;

import android.view.View;

import com.jr.android.ui.privilege.PrivilegeListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivilegeListBackClickListener extends Lambda implements Function1 {
  public final PrivilegeListActivity activity;

  public PrivilegeListBackClickListener(PrivilegeListActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object arg) {
    invoke((View)arg);
    return Unit.INSTANCE;
  }

  public final void invoke( View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.activity.onBackPressed();
  }
}
