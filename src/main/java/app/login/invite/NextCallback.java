/*
 * JSON request callback that moves the invite-code flow on by calling next on the activity once a
 * request succeeds, and the value itself is only checked for null.
 */
package app.login.invite;

import com.jr.android.ui.login.BindInviteCodeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.net.callback.JsonCallback;

public final class NextCallback extends JsonCallback<Object> {
    public final BindInviteCodeActivity activity;

    public NextCallback(BindInviteCodeActivity bindInviteCodeActivity) {
        this.activity = bindInviteCodeActivity;
    }

    @Override
    public void suc(Object value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.activity.next();
    }
}
