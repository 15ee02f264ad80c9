/*
 * One-argument callback that takes a string and only requires it to be non-null. The single
 * INSTANCE is created in the static initializer and shared by every caller.
 */
package app.circle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringAction2 extends Lambda implements Function1 {
    public static final IgnoreStringAction2 INSTANCE;

    @Override
    public Object invoke(Object it) {
        // A non-String argument throws ClassCastException; the result is always Unit.INSTANCE.
        invoke((String) it);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    static {
        IgnoreStringAction2 instance = new IgnoreStringAction2();
        INSTANCE = instance;
    }

    public IgnoreStringAction2() {
        super(1);
    }
}
