/*
 * Completes an address update. A success code from BaseActivity shows a toast, marks the activity
 * RESULT_OK and closes it, so the opener receives -1. A null or unsuccessful response keeps the
 * screen open with a retry toast.
 */
package app.setting.address.callbacks;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

import com.jr.android.BaseActivity;

public final class AddressUpdateCallback extends ResponseCallback<ResultStatus> {
    public final AddressClickListener host;

    public AddressUpdateCallback(AddressClickListener host) {
        this.host = host;
    }

    @Override
    public void onFailure(Throwable e, boolean isLogic) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(ResultStatus response) {
        if (response != null && response.code == BaseActivity.Companion.getSUC()) {
            host.activity.toast("修改成功");
            host.activity.setResult(Activity.RESULT_OK);
            host.activity.finish();
            return;
        }
        host.activity.toast("修改失败，请重试！");
    }
}
