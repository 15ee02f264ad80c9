/*
 * Stateless two-argument callback that takes a result code and an optional Intent and ignores
 * both. The shared INSTANCE can be reused wherever a no-op is needed.
 */
package app.ui.safety.bind;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class NoopIntentResultListener extends Lambda implements Function2 {
  public static final NoopIntentResultListener INSTANCE = new NoopIntentResultListener();

  public NoopIntentResultListener() {
    super(2);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    // A non-Number first argument throws ClassCastException here even though the typed body is
    // empty.
    invoke(((Number) o).intValue(), (Intent) o1);
    return Unit.INSTANCE;
  }

  public final void invoke(int result, @Nullable Intent data) {
  }
}
