/*
 * Failure callback for a doubling attempt started by LoadRewardAdAction: it only shows a
 * doubling-failed toast on that action's fragment.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoubleFailAction extends Lambda<Unit> implements Function0<Unit> {

  public DoubleFailAction(LoadRewardAdAction host) {
    super(0);
    this.host = host;
  }

  @Override
  public Unit invoke() {
    host.fragment.toast("翻倍失败");
    return Unit.INSTANCE;
  }

  public final LoadRewardAdAction host;
}
