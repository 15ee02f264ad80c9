/*
 * Two-argument callback that takes a result code and an optional Intent. When the code is -1
 * (Activity.RESULT_OK), it asks the activity held by its AccountSafetyClick parent to rebuild its
 * layout.
 */
package app.ui.safety.bind;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class AccountRefreshOnResult extends Lambda implements Function2 {
  public final AccountSafetyClick parent;

  public AccountRefreshOnResult(AccountSafetyClick parent) {
    super(2);
    this.parent = parent;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    // Bridges the generic Function2 call. The first argument must be a Number and the second an
    // Intent or null; otherwise the cast throws.
    invoke(((Number) o).intValue(), (Intent) o1);
    return Unit.INSTANCE;
  }

  public final void invoke(int result, @Nullable Intent data) {
    // Any other code, such as 0 for a cancelled screen, is ignored.
    if (result == -1) {
      this.parent.activity.onInitLayout();
    }
  }
}
