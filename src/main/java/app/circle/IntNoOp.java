/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that unboxes its argument as
 * a Number to an int, ignores the value and returns Unit.
 */
package app.circle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntNoOp extends Lambda implements Function1 {
   public static final IntNoOp INSTANCE = new IntNoOp();

   public IntNoOp() {
      super(1);
   }

   public Object invoke(Object value) {
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int value) {
   }
}
