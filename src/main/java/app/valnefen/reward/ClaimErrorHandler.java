/*
 * Error callback for the plain red-packet claim. It receives the error text, shows a retry toast
 * on the claiming fragment, and leaves the dialog open.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClaimErrorHandler extends Lambda<Unit> implements Function1<String, Unit> {

  public ClaimErrorHandler(ClaimRedPacketAction host) {
    super(1);
    this.host = host;
  }

  @Override
  public Unit invoke(String it) {
    if (it == null) {
      Intrinsics.checkParameterIsNotNull(it, "it");
    }
    // The error text itself is never shown. A null text makes the Kotlin parameter check above
    // throw before this toast.
    host.fragment.toast("请重试");
    return Unit.INSTANCE;
  }

  public final ClaimRedPacketAction host;
}
