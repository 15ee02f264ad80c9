/*
 * Shared one-argument callback that accepts a string and does nothing with it beyond rejecting
 * null. ShareResultHandler passes the single INSTANCE as the second callback of taskComplete, so
 * the string that call delivers there is dropped.
 */
package app.signin.redpacket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringHandler extends Lambda implements Function1 {
    public static final EmptyStringHandler INSTANCE = new EmptyStringHandler();

    public EmptyStringHandler() {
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
