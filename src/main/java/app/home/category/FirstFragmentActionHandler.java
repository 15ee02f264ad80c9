/*
 * A two-argument Kotlin function object that scrolls the held FirstFragment back to the top for
 * any action and intent it receives, and always reports false.
 */
package app.home.category;

import android.content.Intent;

import com.jr.android.ui.index.first.FirstFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstFragmentActionHandler
    extends Lambda
    implements Function2 {

  public final FirstFragment fragment;

  public FirstFragmentActionHandler(FirstFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  /**
   * Both arguments must be non-null or Intrinsics throws. Neither the action name nor the intent
   * contents are examined.
   */
  public final boolean invoke(String action, Intent intent) {
    Intrinsics.checkParameterIsNotNull(action, "action");
    Intrinsics.checkParameterIsNotNull(intent, "intent");

    fragment.scrollTop();
    return false;
  }

  @Override
  public Object invoke(Object action, Object intent) {
    // Untyped Function2 entry point that casts its arguments, so a non-String action throws
    // ClassCastException, and boxes the false result.
    return this.invoke((String) action, (Intent) intent);
  }
}
