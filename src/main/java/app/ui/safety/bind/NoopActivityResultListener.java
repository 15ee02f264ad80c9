/*
 * Two-argument result callback that accepts a result code and an optional Intent and does nothing
 * with them. It holds no state, so one shared INSTANCE can serve every caller.
 */
package app.ui.safety.bind;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class NoopActivityResultListener extends Lambda implements Function2 {
  public static final NoopActivityResultListener INSTANCE = new NoopActivityResultListener();

  public NoopActivityResultListener() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    // The first argument must still be a Number, or the cast throws before the empty body runs.
    invoke(((Number) o).intValue(), (Intent) o1);
    return Unit.INSTANCE;
  }

  public final void invoke(int result, @Nullable Intent data) {
  }
}
