/*
 * Defers showing a toast: the constructor only stores the Toaster, the message and the action, and
 * each invoke calls makeToast with them, shows what it returns, then returns Unit.
 */
package app.prefs;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToastShower extends Lambda implements Function0 {
   public final Toaster toastBuilder;
   public final CharSequence message;
   public final Function2 action;

   public ToastShower(Toaster toastBuilder, CharSequence message, Function2 action) {
      super(0);
      this.toastBuilder = toastBuilder;
      this.message = message;
      this.action = action;
   }

   @Override
   public Object invoke() {
      this.show();
      return Unit.INSTANCE;
   }

   public final void show() {
      this.toastBuilder.makeToast(this.message, this.action).show();
   }
}
