/*
 * A shared one-argument callback that unboxes its Number argument to an int, discards it and
 * returns Unit, for places that need an integer result listener.
 */
package app.share.listeners.miniprogram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntCallback extends Lambda implements Function1 {
   public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

   @Override
   public Object invoke(Object value) {
      // A non-Number argument fails this cast.
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int it) {
   }

   public NoOpIntCallback() {
      super(1);
   }
}
