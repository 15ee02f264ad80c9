/*
 * Handles the server reply to deleting one address. On the success code it removes the row at the
 * captured position from the adapter's data, animates the removal and shows a toast. A failure
 * only has its exception null-checked and is otherwise ignored.
 */
package app.setting.address.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

import com.jr.android.BaseActivity;
import com.jr.android.ui.setting.address.AddressListActivity;

public final class AddressDeleteCallback extends ResponseCallback<ResultStatus> {
    public final AddressListActivity activity;
    public final int position;

    public AddressDeleteCallback(AddressListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(Throwable e, boolean isLogic) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(ResultStatus response) {
        if (response != null && response.code == BaseActivity.Companion.getSUC()) {
            // The data must be removed before notifyItemRemoved, so the adapter's count already
            // matches when the view updates.
            activity.getAdapter().getData().remove(position);
            activity.getAdapter().notifyItemRemoved(position);
            activity.toast("删除成功");
        }
    }
}
