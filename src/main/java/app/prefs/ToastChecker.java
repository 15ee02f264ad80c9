/*
 * Wraps a Toaster.ToastConfig as a no-argument function whose invoke returns, boxed as a Boolean,
 * whether the config's layout id equals R.layout.app_toast, reading getResId on each call.
 */
package app.prefs;

import com.juzhe.www.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToastChecker extends Lambda implements Function0 {
   public final Toaster.ToastConfig config;

   public ToastChecker(Toaster.ToastConfig config) {
      super(0);
      this.config = config;
   }

   @Override
   public Object invoke() {
      return this.isAppToast();
   }

   public final boolean isAppToast() {
      boolean result;
      if (this.config.getResId() == R.layout.app_toast) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
