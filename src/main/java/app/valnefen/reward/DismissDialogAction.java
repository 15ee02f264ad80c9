/*
 * No-argument function object that dismisses the owner fragment's loading dialog and then the
 * owner's own dialog, returning Unit.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function0 {
   public final GoldRedPacketClickAction owner;

   public DismissDialogAction(GoldRedPacketClickAction owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      this.dismissDialogs();
      return Unit.INSTANCE;
   }

   public final void dismissDialogs() {
      this.owner.getFragment().getLoadingDialog().dismiss();
      this.owner.dialog.dismiss();
   }
}
