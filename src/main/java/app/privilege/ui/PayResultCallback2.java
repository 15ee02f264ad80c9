/*
 * Two-argument payment-result callback tied to a phone-recharge order action. When the extra data
 * equals "phone_recharge", it shows a success toast on the activity reached through the host's
 * owner.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayResultCallback2 extends Lambda implements Function2 {
  public final PhoneRechargeOrderAction host;

  public PayResultCallback2(PhoneRechargeOrderAction host) {
    super(2);
    this.host = host;
  }

  @Override
  public Object invoke(Object resultStatus, Object extData) {
    invoke((String)resultStatus, (String)extData);
    return Unit.INSTANCE;
  }

  public final void invoke( String resultStatus, String extData) {
    Intrinsics.checkParameterIsNotNull(resultStatus, "resultStatus");
    Intrinsics.checkParameterIsNotNull(extData, "extData");
    // resultStatus is only null-checked, so whether the toast appears depends on extData alone;
    // any other tag does nothing.
    if (Intrinsics.areEqual(extData, "phone_recharge")) {
      this.host.owner.activity.toast("充值成功");
    }

  }
}
