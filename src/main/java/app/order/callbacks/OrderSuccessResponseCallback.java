/*
 * Handles the reply to the order-success request. A result whose code equals the app's success
 * code shows "recovered" and closes the screen.
 */
package app.order.callbacks;

import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.BaseActivity;
import com.jr.android.ui.order.OrderResultSucActivity;

public final class OrderSuccessResponseCallback extends ResponseCallback<ResultStatus> {
    public final OrderResultSucActivity activity;

    public OrderSuccessResponseCallback(OrderResultSucActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable e, boolean fromCache) {
        // Apart from the null check, failures are ignored, so the user sees no message and the
        // screen stays open.
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(ResultStatus result) {
        // A null result, or any code other than the success code, shows the "confirmation failed,
        // please retry" toast and keeps the screen open.
        if (result != null && result.code == BaseActivity.Companion.getSUC()) {
            this.activity.toast("找回成功");
            this.activity.finish();
        } else {
            this.activity.toast("确认失败，请重试");
        }
    }
}
