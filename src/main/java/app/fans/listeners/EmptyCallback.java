/*
 * A do-nothing Function0: invoke calls the empty execute and returns Unit, and the static INSTANCE
 * lets callers reuse one object.
 */
package app.fans.listeners;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    public final void execute() {
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }
}
