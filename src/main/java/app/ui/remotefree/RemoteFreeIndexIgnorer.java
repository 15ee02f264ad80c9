/*
 * Shared stateless one-argument function that accepts an index and ignores it, for use where a
 * callback taking an index is required but no action is wanted.
 */
package app.ui.remotefree;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteFreeIndexIgnorer extends Lambda implements Function1 {
    public static final RemoteFreeIndexIgnorer INSTANCE = new RemoteFreeIndexIgnorer();

    public RemoteFreeIndexIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    // Does nothing with the given index.
    public final void invoke(int i) {
    }
}
