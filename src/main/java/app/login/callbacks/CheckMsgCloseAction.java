/*
 * Two-argument callback that finishes the code-check activity each time it is invoked. The action
 * string and intent must be non-null, but their contents are not read.
 */
package app.login.callbacks;

import android.content.Intent;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.login.mobile.CheckMsgActivity;

public final class CheckMsgCloseAction extends Lambda implements Function2 {

    public final CheckMsgActivity activity;

    public CheckMsgCloseAction(CheckMsgActivity checkMsgActivity) {
        super(2);
        this.activity = checkMsgActivity;

    }

    @Override
    public Object invoke(Object o, Object o2) {
        return invoke((String) o, (Intent) o2);
    }

    public boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        this.activity.finish();
        // The result is always false, returned after the activity has been asked to finish.
        return false;
    }
}
