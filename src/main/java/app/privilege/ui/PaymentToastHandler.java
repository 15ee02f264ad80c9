/*
 * Forwards each message string it receives to a toast on the activity reached through the
 * phone-recharge order action's owner. The Object overload casts its argument to String and
 * returns Unit.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentToastHandler extends Lambda implements Function1 {
  public final PhoneRechargeOrderAction host;

  public PaymentToastHandler(PhoneRechargeOrderAction host) {
    super(1);
    this.host = host;
  }

  @Override
  public Object invoke(Object arg) {
    invoke((String)arg);
    return Unit.INSTANCE;
  }

  public final void invoke( String it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    this.host.owner.activity.toast(it);
  }
}
