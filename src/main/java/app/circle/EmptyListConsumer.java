/*
 * A stateless one-argument Kotlin function, shared through INSTANCE, that casts its argument to a
 * string list, rejects null through the Kotlin parameter check, and otherwise ignores it.
 */
package app.circle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class EmptyListConsumer extends Lambda implements Function1 {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer();

    public EmptyListConsumer() {
        super(1);
    }

    public Object invoke(Object list) {
      this.invoke((List)list);
      return Unit.INSTANCE;
   }

   public final void invoke(List<String> list) {
      Intrinsics.checkParameterIsNotNull(list, "it");
    }
}
