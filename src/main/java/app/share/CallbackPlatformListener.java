package app.share;

import kotlin.jvm.functions.Function1;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import app.log.Logger2;

/**
 * Turns platform action outcomes into an integer code: -1 for cancel, 0 for error, 1 for complete.
 * A null callback is allowed, and then the outcome is only logged.
 */
public final class CallbackPlatformListener implements PlatformActionListener {
   public final Function1 callback;

   public CallbackPlatformListener(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void onCancel(Platform platform, int action) {
      Logger2.d("onCancel:-1");
      if (this.callback != null) {
         // The code is passed boxed as an Integer, so the callback must accept that type.
         this.callback.invoke(-1);
      }

   }

   @Override
   public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
      Logger2.d("onComplete:1");
      if (this.callback != null) {
         this.callback.invoke(1);
      }

   }

   @Override
   public void onError(Platform platform, int action, Throwable error) {
      Logger2.d("onError:0");
      if (this.callback != null) {
         // The callback runs before the stack trace is printed; if it throws, the trace is not
         // printed.
         this.callback.invoke(0);
      }

      if (error != null) {
         error.printStackTrace();
      }

   }
}
