/*
 * Shared one-argument Kotlin function that does nothing except check its String argument. The
 * Object overload casts to String, so an argument of another type throws ClassCastException, and a
 * null argument fails the parameter check.
 */
package app.ad.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonNullStringConsumer extends Lambda implements Function1 {
    public static final NonNullStringConsumer INSTANCE = new NonNullStringConsumer();

    public NonNullStringConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
