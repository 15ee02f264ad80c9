/*
 * A no-argument Kotlin function whose invoke runs the empty execute and returns Unit; the shared
 * INSTANCE serves wherever a Function0 must do nothing.
 */
package app.fans.listeners;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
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
