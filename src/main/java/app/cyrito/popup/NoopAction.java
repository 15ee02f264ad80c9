/*
 * Shared no-op no-argument callback; CompositeFilterPopup's defaulting constructor uses it when
 * mask bit 0x20 marks the dismiss callback as omitted, and invoking it only returns Unit.
 */
package app.cyrito.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {}
}
