/*
 * Shared no-op no-argument callback, used by DistanceSortPopup when mask bit 8 of its shorter
 * defaulting constructor marks the dismiss callback as omitted.
 */
package app.cyrito.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopCancelAction extends Lambda implements Function0 {
    public static final NoopCancelAction INSTANCE = new NoopCancelAction();

    public NoopCancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {}
}
