/*
 * Shared no-op callback that FansFilterPopup substitutes when mask bit 0x20 marks its dismiss
 * callback as omitted; invoking it returns Unit.
 */
package app.cyrito.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopPickAction extends Lambda implements Function0 {
    public static final NoopPickAction INSTANCE = new NoopPickAction();

    public NoopPickAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {}
}
