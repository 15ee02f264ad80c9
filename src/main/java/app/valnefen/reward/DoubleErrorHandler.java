/*
 * Error callback for the doubled red-packet claim. It shows a retry toast on the host action's
 * fragment and ignores the error text. A null text makes the Kotlin check throw first.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoubleErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {

  public DoubleErrorHandler(DoubleRedPacketAction host) {
    super(1);
    this.host = host;
  }

  @Override
  public Unit invoke(String it) {
    if (it == null) {
      Intrinsics.checkParameterIsNotNull(it, "it");
    }
    host.fragment.toast("请重试");
    return Unit.INSTANCE;
  }

  public final DoubleRedPacketAction host;
}
