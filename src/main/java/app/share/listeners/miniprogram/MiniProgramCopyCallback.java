/*
 * Runs with a string after mini program content is saved, broadcasting the copy-changed event and
 * then showing a saved toast.
 */
package app.share.listeners.miniprogram;

import app.event.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MiniProgramCopyCallback extends Lambda implements Function1 {
   public final  MiniProgramClickHandler copyListener;

   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      EventBus.INSTANCE.send("ChangeCopy");
      // The toast goes through the click handler's activity field, so that field must be set by
      // the time this runs.
      this.copyListener.activity.toast("保存成功");
   }

   public MiniProgramCopyCallback(MiniProgramClickHandler copyListener) {
      super(1);
      this.copyListener = copyListener;
   }
}
