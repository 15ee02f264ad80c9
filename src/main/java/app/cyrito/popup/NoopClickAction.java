/*
 * Shared singleton callback that takes no arguments and whose invoke does nothing but return Unit,
 * for any place that needs an empty action.
 */
package app.cyrito.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopClickAction extends Lambda implements Function0 {
    public static final NoopClickAction INSTANCE = new NoopClickAction();

    public NoopClickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {}
}
