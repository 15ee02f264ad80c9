/*
 * Two-argument callback that finishes the mobile login activity each time it is invoked. The
 * action string and intent must be non-null, but their contents are not read.
 */
package app.login.callbacks;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.login.mobile.LoginMobileActivity2;

public final class LoginCloseAction extends Lambda implements Function2 {

    public final LoginMobileActivity2 activity;

    public LoginCloseAction(LoginMobileActivity2 loginMobileActivity2) {
        super(2);
        this.activity = loginMobileActivity2;

    }

    @Override
    public Object invoke(Object o, Object o2) {
        return invoke((String) o, (Intent) o2);
    }

    public boolean invoke(String str, Intent intent) {
        Intrinsics.checkParameterIsNotNull(str, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.activity.finish();
        // The result is always false, returned after the activity has been asked to finish.
        return false;
    }
}
