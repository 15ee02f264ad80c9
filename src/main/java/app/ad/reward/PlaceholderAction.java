/*
 * Shared zero-argument Kotlin function whose invoke runs the empty doInvoke and returns Unit, so
 * it can be passed wherever a do-nothing callback is expected.
 */
package app.ad.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderAction extends Lambda<Unit> implements Function0<Unit> {
    public static final PlaceholderAction INSTANCE = new PlaceholderAction();

    public PlaceholderAction() {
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
