/*
 * Success callback for the plain claim: it shows a success toast on the host action's fragment,
 * then dismisses the host action's dialog.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClaimSuccessAction extends Lambda<Unit> implements Function0<Unit> {

  public ClaimSuccessAction(ClaimRedPacketAction host) {
    super(0);
    this.host = host;
  }

  @Override
  public Unit invoke() {
    host.fragment.toast("领取成功");
    host.dialog.dismiss();
    return Unit.INSTANCE;
  }

  public final ClaimRedPacketAction host;
}
