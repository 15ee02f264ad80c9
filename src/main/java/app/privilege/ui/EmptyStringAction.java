/*
 * Shared do-nothing callback for a String. invoke only checks that the argument is non-null. The
 * single INSTANCE created in the static block can be passed wherever a String handler is required.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringAction extends Lambda implements Function1 {
    public static final EmptyStringAction INSTANCE;

    public EmptyStringAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    static {
        EmptyStringAction action = new EmptyStringAction();
        INSTANCE = action;
    }
}
