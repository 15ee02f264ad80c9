/*
 * Result handler for a share flow started from the sign-in task list. On -1, which is RESULT_OK,
 * it reports the current task complete through HttpRequestUtils.taskComplete with the activity's
 * idStr. Its first callback, SigninTaskStartHandler, reloads the page. The second, the shared
 * EmptyStringHandler, drops its string.
 */
package app.signin.redpacket;

import android.content.Intent;

import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;
import com.jr.android.utils.HttpRequestUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ShareResultHandler extends Lambda implements Function2 {
    public final SigninTaskClickListener holder;

    public ShareResultHandler(SigninTaskClickListener signinTaskHolder) {
        super(2);
        this.holder = signinTaskHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object resultCode, Object intent) {
        invoke(((Number) resultCode).intValue(), (Intent) intent);
        return Unit.INSTANCE;
    }

    public final void invoke(int resultCode, Intent intent) {
        if (resultCode == -1) {
            HttpRequestUtils httpRequestUtils = HttpRequestUtils.INSTANCE;
            SigninRedpacketActivity signinRedpacketActivity = this.holder.activity;
            // idStr is read when the result arrives rather than when the share began, so it must
            // still name the shared task at that moment.
            httpRequestUtils.taskComplete(signinRedpacketActivity, signinRedpacketActivity.idStr, new SigninTaskStartHandler(this), EmptyStringHandler.INSTANCE);
        }
    }
}
