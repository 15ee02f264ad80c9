/*
 * Shared do-nothing callback: INSTANCE can be passed wherever a no-argument action is required,
 * and it returns Unit at once.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {

  public static final EmptyAction INSTANCE = new EmptyAction();

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }

  public EmptyAction() {
    super(0);
  }
}
