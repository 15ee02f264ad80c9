/*
 * Shared one-argument function that unboxes an Int argument, discards it and returns Unit.
 */
package app.goods.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopIntListener extends Lambda implements Function1 {
    public static final NoopIntListener INSTANCE = new NoopIntListener();

    public NoopIntListener() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Any boxed Number is accepted and truncated by intValue; other types fail the cast.
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {}
}
