/*
 * Stateless one-argument callback that takes a string, throws if it is null and otherwise does
 * nothing. Its single shared INSTANCE fits any place that needs a string callback with no effect.
 */
package app.signin.redpacket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringHandler2 extends Lambda implements Function1 {
    public static final EmptyStringHandler2 INSTANCE = new EmptyStringHandler2();

    public EmptyStringHandler2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object it) {
        invoke((String) it);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
