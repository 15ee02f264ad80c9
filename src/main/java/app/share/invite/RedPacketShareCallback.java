/*
 * Runs with a string once a share task completes, and posts the daily share success event only
 * when the hosting activity was opened with its type parameter set to the sign-in red packet
 * value.
 */
package app.share.invite;

import app.event.EventBus;
import app.quavavo.util.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedPacketShareCallback extends Lambda implements Function1 {
   public final  ShareTaskCompleteCallback host;

   @Override
   public Object invoke(Object value) {
      this.invoke((String)value);
      return Unit.INSTANCE;
   }

   public final void invoke(String it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // only shares opened from the sign-in red packet report the daily share
      if(!StringUtils.INSTANCE.isEmpty(this.host.clickListener.activity.getParams("type", "")) && Intrinsics.areEqual((String)this.host.clickListener.activity.getParams("type", ""), "signin_redpacket")) {
         EventBus.INSTANCE.send("day_share_success");
      }

   }

   public RedPacketShareCallback(ShareTaskCompleteCallback host) {
      super(1);
      this.host = host;
   }
}
