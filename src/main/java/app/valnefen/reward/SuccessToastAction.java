/*
 * No-argument function object that dismisses the owner fragment's loading dialog, shows a success
 * toast and then dismisses the owner's dialog.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SuccessToastAction extends Lambda<Unit> implements Function0<Unit> {
   public final ObtainRedPacketAction owner;

   public SuccessToastAction(ObtainRedPacketAction owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Unit invoke() {
      this.onSuccess();
      return Unit.INSTANCE;
   }

   public final void onSuccess() {
      this.owner.fragment.getLoadingDialog().dismiss();
      this.owner.fragment.toast("领取成功");
      this.owner.dialog.dismiss();
   }
}
