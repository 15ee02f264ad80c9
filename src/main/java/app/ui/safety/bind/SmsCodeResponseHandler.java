/*
 * Success handler for an SMS code request on BindAliPayVerifyActivity that stores the msg_id from
 * the CodeModel response on the activity and then calls sendSmsSuc.
 */
package app.ui.safety.bind;

import com.jr.android.newModel.CodeModel;
import com.jr.android.ui.setting.safety.BindAliPayVerifyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmsCodeResponseHandler extends Lambda implements Function1 {

    public final BindAliPayVerifyActivity activity;

    public SmsCodeResponseHandler(BindAliPayVerifyActivity activity) {
        super(1);
        this.activity = activity;
    }

    public void invoke(CodeModel it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The id is set first, so it is already on the activity when sendSmsSuc runs.
        activity.setMsgId(it.getData().getMsg_id());
        activity.sendSmsSuc();
    }

    @Override
    public Object invoke(Object o) {
        invoke((CodeModel) o);
        return Unit.INSTANCE;
    }
}
