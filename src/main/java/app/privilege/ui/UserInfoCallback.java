/*
 * Callback for the user info request from PrivilegePresenter.requestUserInfo. The decoded UserInfo
 * goes to the view's getUserInfoSuc, with a loading dialog from onStart until onEnd.
 */
package app.privilege.ui;

import app.net.callback.JsonCallback;

import com.jr.android.newModel.UserInfo;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoCallback extends JsonCallback<UserInfo> {

    public void suc(UserInfo value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.presenter.getView().getUserInfoSuc(value);
    }

    public void onStart() {
        this.presenter.getView().showDialog("加载中");
    }

    /**
     * Hides the dialog that onStart showed; unlike CategoryCallback, this callback does not
     * override failed.
     */
    public void onEnd() {
        this.presenter.getView().hideDialog();
    }

    public UserInfoCallback(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public final PrivilegePresenter presenter;
}
