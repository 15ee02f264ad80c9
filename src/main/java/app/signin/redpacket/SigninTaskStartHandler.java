/*
 * First callback that ShareResultHandler passes to taskComplete. When it is called with a string,
 * it rejects null, otherwise ignores the value, and calls start to reload the sign-in page. It
 * reaches the activity through the share handler and that handler's task listener.
 */
package app.signin.redpacket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SigninTaskStartHandler extends Lambda implements Function1 {
    public final ShareResultHandler handler;

    public SigninTaskStartHandler(ShareResultHandler shareResultHandler) {
        super(1);
        this.handler = shareResultHandler;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object it) {
        invoke((String) it);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.handler.holder.activity.start();
    }
}
