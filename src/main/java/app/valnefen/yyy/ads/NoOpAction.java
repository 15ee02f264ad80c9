/*
 * Shared no-argument callback that does nothing and returns Unit. Its single INSTANCE can be
 * passed wherever a callback is required but no reaction is wanted.
 */
package app.valnefen.yyy.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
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
