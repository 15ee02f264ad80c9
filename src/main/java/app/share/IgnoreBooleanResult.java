package app.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that takes a Boolean share result and does nothing with it; one shared stateless
 * instance serves every caller.
 */
public final class IgnoreBooleanResult extends Lambda implements Function1 {
   public static final IgnoreBooleanResult INSTANCE = new IgnoreBooleanResult();

   public IgnoreBooleanResult() {
      // Arity 1: the callback takes one argument.
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Unboxes the argument, so a null or non-Boolean value throws here before the result is
      // dropped.
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean success) {
      // The share result is ignored.
   }
}
