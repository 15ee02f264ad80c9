/*
 * Stateless empty callback held as one shared INSTANCE. Invoking it has no effect and just returns
 * Unit, so callers that need no action can pass it.
 */
package app.valnefen.yyy.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpBlock extends Lambda implements Function0 {
    public static final NoOpBlock INSTANCE = new NoOpBlock();

    public NoOpBlock() {
        super(0);
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}
