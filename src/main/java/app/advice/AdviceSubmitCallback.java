/*
 * Handles the server reply to a feedback submission: a null reply shows a failure toast, the
 * success code shows a thank-you toast and closes the activity, and any other code toasts the
 * server's own message. On failure the throwable is only null-checked and nothing is shown.
 */
package app.advice;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

import com.jr.android.BaseActivity;
import com.jr.android.ui.advice.AdviceActivity;

public final class AdviceSubmitCallback extends ResponseCallback<ResultStatus> {
    public final AdviceActivity activity;

    public AdviceSubmitCallback(final AdviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final Throwable e, final boolean code) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(final ResultStatus value) {
        final ResultStatus value3 = value;
        if ((Intrinsics.areEqual(value3, null))) {
            activity.toast("提交失败");
        } else {
            if ((value3.code == BaseActivity.Companion.getSUC())) {
                activity.toast("提交成功，感谢您的反馈");
                activity.finish();
            } else {
                activity.toast(value.msg);
            }
        }
    }
}
