/*
 * One-argument function object whose string argument is only null-checked. It dismisses the owner
 * fragment's loading dialog and toasts a retry prompt, leaving the owner's dialog open.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryToastAction2 extends Lambda implements Function1 {
   public final GoldRedPacketClickAction owner;

   public RetryToastAction2(GoldRedPacketClickAction owner) {
      super(1);
      this.owner = owner;
   }

   public final void invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.owner.getFragment().getLoadingDialog().dismiss();
      this.owner.getFragment().toast("请重试");
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }
}
