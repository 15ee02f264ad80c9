/*
 * Shared zero-argument Kotlin function whose invoke runs the empty doInvoke and returns Unit, for
 * callers that need a callback with no effect.
 */
package app.ad.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkipAction extends Lambda<Unit> implements Function0<Unit> {
    public static final SkipAction INSTANCE = new SkipAction();

    public SkipAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
    }
}
