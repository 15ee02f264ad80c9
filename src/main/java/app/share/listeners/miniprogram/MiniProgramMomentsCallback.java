/*
 * A single shared instance that, given a string, broadcasts the copy-changed event and then shares
 * that string as an image to WeChat Moments under a fixed mini program share title.
 */
package app.share.listeners.miniprogram;

import app.event.EventBus;
import app.share.ShareHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MiniProgramMomentsCallback extends Lambda implements Function1 {
   public static final MiniProgramMomentsCallback INSTANCE = new MiniProgramMomentsCallback();

   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      EventBus.INSTANCE.send("ChangeCopy");
      // NoOpIntCallback is passed as the result callback, so any integer the share reports back is
      // ignored.
      ShareHelper.INSTANCE.imgToWechatMoments("小程序分享", NoOpIntCallback.INSTANCE, it);
   }

   public MiniProgramMomentsCallback() {
      super(1);
   }
}
