/*
 * Callback taking an action string and an intent that finishes the LoginActivity on every call,
 * without looking at either argument.
 */
package app.login.invite;

import android.content.Intent;

import com.jr.android.ui.login.LoginActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishLoginLambda extends Lambda implements Function2 {
    public final LoginActivity activity;

    public FinishLoginLambda(LoginActivity loginActivity) {
        super(2);
        this.activity = loginActivity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((String) o, (Intent) o1);
    }

    public final boolean invoke(String action, Intent intent) {
        // Null arguments throw here before the activity is finished.
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.activity.finish();
        // The return value is fixed at false for every action.
        return false;
    }
}
