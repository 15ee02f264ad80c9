/*
 * Response handler for a gift-transfer request made from IncreaseSureActivity. On a success code
 * it shows a fixed toast and closes the activity. Otherwise it shows the server's message. The
 * start, end and failure hooks change nothing on screen.
 */
package app.signin.redpacket;

import com.jr.android.BaseActivity;
import com.jr.android.ui.signinRedpacket.IncreaseSureActivity;

import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCallback extends ResponseCallback<ResultStatus> {
    public final IncreaseSureActivity activity;
    public final String recipient;
    public final int goldAmount;
    public final String message;

    @Override // app.upload.listener.ResponseCallback
    public void onStart() {
    }

    public GiftCallback(IncreaseSureActivity increaseSureActivity, String recipient, int goldAmount, String message) {
        this.activity = increaseSureActivity;
        this.recipient = recipient;
        this.goldAmount = goldAmount;
        this.message = message;
    }

    @Override // app.upload.listener.ResponseCallback
    public void onResponse(ResultStatus resultStatus) {
        // Success is judged only by comparing code with the shared SUC value from BaseActivity.
        // Any other code, and a null result, take the error path below.
        if (resultStatus != null && resultStatus.code == BaseActivity.Companion.getSUC()) {
            IncreaseSureActivity increaseSureActivity = this.activity;
            increaseSureActivity.toast("转赠成功");
            increaseSureActivity.finish();
            return;
        }
        IncreaseSureActivity increaseSureActivity2 = this.activity;
        // A non-null result with a null msg throws at the check instead of showing an empty toast.
        if (resultStatus != null) {
            String msg = resultStatus.msg;
            Intrinsics.checkExpressionValueIsNotNull(msg, "value!!.msg");
            increaseSureActivity2.toast(msg);
            return;
        }
        // A null result ends here with a NullPointerException, so the activity shows no message.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override // app.upload.listener.ResponseCallback
    public void onEnd() {
    }

    @Override // app.upload.listener.ResponseCallback
    public void onFailure(Throwable e, boolean flag) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }
}
