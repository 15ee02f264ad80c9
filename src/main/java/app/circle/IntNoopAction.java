/*
 * Stateless one-argument callback that takes an index and does nothing; callers can share the
 * single INSTANCE.
 */
package app.circle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntNoopAction extends Lambda implements Function1 {
    public static final IntNoopAction INSTANCE = new IntNoopAction();

    @Override
    public Object invoke(Object index) {
        // The argument must be a Number, otherwise ClassCastException; a null throws
        // NullPointerException.
        invoke(((Number) index).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int index) {
    }

    public IntNoopAction() {
        super(1);
    }
}
