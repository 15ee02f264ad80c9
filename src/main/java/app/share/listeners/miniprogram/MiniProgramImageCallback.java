/*
 * Takes a string and passes it, with the handler's activity, to ShareLocalUtils.imgToWechat to
 * share it as an image to WeChat.
 */
package app.share.listeners.miniprogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.utils.ShareLocalUtils;

public final class MiniProgramImageCallback extends Lambda implements Function1 {
   public final  MiniProgramClickHandler copyListener;

   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // The context is the result of getActivity() on the handler's activity field, not that field
      // itself.
      ShareLocalUtils.INSTANCE.imgToWechat(this.copyListener.activity.getActivity(), it);
   }

   public MiniProgramImageCallback(MiniProgramClickHandler copyListener) {
      super(1);
      this.copyListener = copyListener;
   }
}
