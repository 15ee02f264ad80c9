/*
 * Forwards each message string it receives to a toast on the activity reached through the
 * privilege order action's owner. The Object overload casts its argument to String and returns
 * Unit.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayWayToastListener extends Lambda implements Function1 {
  public final PrivilegeOrderAction payWay;

  public PayWayToastListener(PrivilegeOrderAction payWay) {
    super(1);
    this.payWay = payWay;
  }

  @Override
  public Object invoke(Object arg) {
    invoke((String)arg);
    return Unit.INSTANCE;
  }

  public final void invoke(String it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    payWay.owner.activity.toast(it);
  }
}
