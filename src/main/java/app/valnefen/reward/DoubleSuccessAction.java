/*
 * Success callback for the doubled claim: it shows a success toast on the host action's fragment,
 * then dismisses the host action's dialog.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoubleSuccessAction extends Lambda<Unit> implements Function0<Unit> {

  public DoubleSuccessAction(DoubleRedPacketAction host) {
    super(0);
    this.host = host;
  }

  @Override
  public Unit invoke() {
    host.fragment.toast("领取成功");
    host.dialog.dismiss();
    return Unit.INSTANCE;
  }

  public final DoubleRedPacketAction host;
}
