package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * On success closes the loading dialog, shows a success toast, then closes the owner's dialog.
 */
public final class SuccessToastAction extends Lambda implements Function0 {
   public final ObtainRedPacketAction owner;

   public SuccessToastAction(ObtainRedPacketAction owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      this.onSuccess();
      return Unit.INSTANCE;
   }

   public final void onSuccess() {
      this.owner.host.getLoadingDialog().dismiss();
      this.owner.host.toast("领取成功");
      this.owner.dialog.dismiss();
   }
}
