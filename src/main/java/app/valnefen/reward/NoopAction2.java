/*
 * Shared, stateless Function0 that does nothing and returns Unit, for places where a callback is
 * required but no action is wanted.
 */
package app.valnefen.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction2 extends Lambda implements Function0 {
    public static final NoopAction2 INSTANCE = new NoopAction2();

    public NoopAction2() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
