/*
 * Success callback for a code-send request on the mobile login screen. It records the returned
 * message id on the activity, then notifies the activity through requestSendMsgSuc.
 */
package app.login.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.CodeModel;
import com.jr.android.ui.login.mobile.LoginMobileActivity2;

public final class LoginSendResultHandler extends Lambda implements Function1 {

    public final LoginMobileActivity2 activity;

    public LoginSendResultHandler(LoginMobileActivity2 loginMobileActivity2) {
        super(1);
        this.activity = loginMobileActivity2;

    }

    public Object invoke(Object o) {
        invoke((CodeModel) o);
        // Unit is returned to satisfy the Function1 signature; the typed overload below does the
        // work.
        return Unit.INSTANCE;
    }

    public final void invoke(CodeModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.activity.setMsgId(it.getData().getMsg_id());
        // The id is set first, so the success step sees the new id.
        this.activity.requestSendMsgSuc();
    }
}
