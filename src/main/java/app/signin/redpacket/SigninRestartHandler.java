/*
 * One-argument string callback that rejects a null string, otherwise ignores it, and restarts the
 * sign-in page through start. It reaches the activity through the UserInfoRefreshCallback it
 * holds, which makes it equivalent to SigninTaskStartHandler reached from a different owner.
 */
package app.signin.redpacket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SigninRestartHandler extends Lambda implements Function1 {
    public final UserInfoRefreshCallback holder;

    public SigninRestartHandler(UserInfoRefreshCallback signinRestartHolder) {
        super(1);
        this.holder = signinRestartHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object it) {
        invoke((String) it);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.holder.activity.start();
    }
}
