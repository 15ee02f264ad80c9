/*
 * Callback for the ranking request from PrivilegePresenter.requestRank. The decoded list of Bank
 * items goes to the view's getRankSuc, and a loading dialog is shown from onStart until onEnd.
 */
package app.privilege.ui;

import app.net.callback.JsonCallback;

import com.jr.android.newModel.Bank;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RankCallback extends JsonCallback<List<Bank>> {

    public void suc(List<Bank> value) {
        // A null list throws instead of reaching the view.
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.presenter.getView().getRankSuc(value);
    }

    public void onStart() {
        this.presenter.getView().showDialog("加载中");
    }

    public void onEnd() {
        this.presenter.getView().hideDialog();
    }

    public RankCallback(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public final PrivilegePresenter presenter;
}
