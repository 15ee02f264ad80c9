/*
 * Receives the address list response. When its code equals BaseActivity's success code, it
 * replaces the adapter's whole data set with the response data. A null response, any other code or
 * a failure leaves the list unchanged.
 */
package app.setting.address.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.upload.listener.ResponseCallback;

import com.jr.android.BaseActivity;
import com.jr.android.newModel.AddressListModel;
import com.jr.android.ui.setting.address.AddressListActivity;

public final class AddressListCallback extends ResponseCallback<AddressListModel> {
    public final AddressListActivity activity;

    public AddressListCallback(AddressListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable e, boolean isLogic) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(AddressListModel response) {
        if (response != null && response.getCode() == BaseActivity.Companion.getSUC()) {
            activity.getAdapter().setNewData(response.getData());
        }
    }
}
