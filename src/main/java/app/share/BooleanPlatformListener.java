package app.share;

import kotlin.jvm.functions.Function1;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * Turns platform action outcomes into true for completion and false for cancel or error, so a
 * caller cannot tell a cancel from an error.
 */
public final class BooleanPlatformListener implements PlatformActionListener {
   public final Function1 callback;

   /**
    * The callback is never checked for null; a null here throws on the first outcome.
    */
   public BooleanPlatformListener(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void onCancel(Platform platform, int action) {
      this.callback.invoke(false);
   }

   @Override
   public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
      this.callback.invoke(true);
   }

   @Override
   public void onError(Platform platform, int action, Throwable error) {
      this.callback.invoke(false);
   }
}
