/*
 * Success callback for a code-send request on the code-check screen. It stores the message id from
 * the response on the activity, then tells the activity that the send succeeded.
 */
package app.login.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.CodeModel;
import com.jr.android.ui.login.mobile.CheckMsgActivity;

public final class CheckMsgSendResultHandler extends Lambda implements Function1 {

    public final CheckMsgActivity activity;

    public CheckMsgSendResultHandler(CheckMsgActivity checkMsgActivity) {
        super(1);
        this.activity = checkMsgActivity;

    }

    public final void invoke(CodeModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The id is set before sendMsgSuc runs, so that step sees the new id.
        this.activity.setMsgId(it.getData().getMsg_id());
        this.activity.sendMsgSuc();
    }

    @Override
    public Object invoke(Object o) {
        invoke((CodeModel) o);
        // Unit is returned because the Function1 contract needs an Object result.
        return Unit.INSTANCE;
    }
}
