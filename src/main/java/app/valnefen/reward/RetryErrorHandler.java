/*
 * Error callback for ObtainRedPacketAction. It closes the fragment's loading dialog, then shows a
 * retry toast. The error text is ignored, but a null text makes the Kotlin check throw first.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {

  public RetryErrorHandler(ObtainRedPacketAction host) {
    super(1);
    this.host = host;
  }

  @Override
  public Unit invoke(String it) {
    if (it == null) {
      Intrinsics.checkParameterIsNotNull(it, "it");
    }
    host.fragment.getLoadingDialog().dismiss();
    host.fragment.toast("请重试");
    return Unit.INSTANCE;
  }

  public final ObtainRedPacketAction host;
}
