/*
 * One shared Kotlin function of a single Int that does nothing and returns Unit, usable wherever a
 * Function1 callback is required but no action is wanted.
 */
package app.circle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntFunction extends Lambda implements Function1 {
    public final void invoke(int it) {
    }

    @Override
    public Object invoke(Object value) {
        this.invoke(((Number)value).intValue());
        return Unit.INSTANCE;
    }

    public NoOpIntFunction() {
        super(1);
    }

    static {
        NoOpIntFunction function = new NoOpIntFunction();
        INSTANCE = function;
    }

    public static final NoOpIntFunction INSTANCE;
}
