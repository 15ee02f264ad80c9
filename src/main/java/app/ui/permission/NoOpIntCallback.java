/*
 * Function object that takes one Int and does nothing; the shared INSTANCE is passed where a
 * callback is required but its result is ignored.
 */
package app.ui.permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntCallback extends Lambda implements Function1 {

    public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

    public NoOpIntCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // The boxed argument must be a Number, or the cast throws ClassCastException.
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {

    }
}
