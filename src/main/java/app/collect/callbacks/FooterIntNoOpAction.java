package app.collect.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared Function1 callback for int arguments whose body does nothing.
 */
public final class FooterIntNoOpAction extends Lambda implements Function1 {

    public static final FooterIntNoOpAction INSTANCE = new FooterIntNoOpAction();

    public FooterIntNoOpAction() {
        super(1);
    }

    // Untyped Function1 entry point; unboxes and forwards to the int overload.
    @Override
    public Object invoke(Object o) {
        // Unboxing throws if the argument is null or not a Number.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    // Intentionally does nothing.
    public final void invoke(int it) {
    }

}
