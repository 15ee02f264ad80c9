/*
 * Shows a given string as a toast on the activity held by the owning TaskCompleteHandler. That
 * handler passes it as the last callback of its task-complete request.
 */
package app.signin.redpacket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class SigninToastHandler extends Lambda implements Function1 {

    public final TaskCompleteHandler host;

    public SigninToastHandler(TaskCompleteHandler host) {
        super(1);
        this.host = host;
    }

    public final void invoke(String it) {
        // A null string throws before any toast is shown.
        Intrinsics.checkParameterIsNotNull(it, "it");
        host.activity.toast(it);
    }

    @Override
    public Object invoke(Object s) {
        invoke((String) s);
        return Unit.INSTANCE;
    }
}
