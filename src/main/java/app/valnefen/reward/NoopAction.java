/*
 * Shared do-nothing callback: INSTANCE can stand in wherever a no-argument action is required, and
 * it returns Unit at once.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda<Unit> implements Function0<Unit> {

  public static final NoopAction INSTANCE = new NoopAction();

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }

  public NoopAction() {
    super(0);
  }
}
