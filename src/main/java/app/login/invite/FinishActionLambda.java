/*
 * Callback taking an action string and an intent that closes the BindInviteCodeActivity each time
 * it runs, whatever the action is.
 */
package app.login.invite;

import android.content.Intent;

import com.jr.android.ui.login.BindInviteCodeActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishActionLambda extends Lambda implements Function2 {
    public final BindInviteCodeActivity activity;

    public FinishActionLambda(BindInviteCodeActivity bindInviteCodeActivity) {
        super(2);
        this.activity = bindInviteCodeActivity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((String) o, (Intent) o1);
    }

    public final boolean invoke(String action, Intent intent) {
        // Both arguments must be non-null even though neither is read, otherwise the check throws
        // before finish.
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.activity.finish();
        // The result is always false, whichever action arrived.
        return false;
    }
}
