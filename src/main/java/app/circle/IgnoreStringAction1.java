/*
 * One-argument callback that accepts a string and does nothing with it except require it to be
 * non-null. INSTANCE is built once in the static initializer, so every user shares the same
 * object.
 */
package app.circle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringAction1 extends Lambda implements Function1 {
    public static final IgnoreStringAction1 INSTANCE;

    @Override
    public Object invoke(Object it) {
        // A non-String argument throws ClassCastException before the null check.
        invoke((String) it);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    static {
        IgnoreStringAction1 instance = new IgnoreStringAction1();
        INSTANCE = instance;
    }

    public IgnoreStringAction1() {
        super(1);
    }
}
