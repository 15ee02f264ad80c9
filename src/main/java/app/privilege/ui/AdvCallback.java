/*
 * Network callback that hands the decoded TequanAdvModel.DataBean to the presenter's view.
 * PrivilegePresenter.requestAdv enqueues it, and a loading dialog stays up from onStart until
 * onEnd.
 */
package app.privilege.ui;

import app.net.callback.JsonCallback;

import com.jr.android.newModel.TequanAdvModel;

import kotlin.jvm.internal.Intrinsics;

public final class AdvCallback extends JsonCallback<TequanAdvModel.DataBean> {

    /**
     * The view is read from the presenter when the result arrives, so a view set later with
     * setView receives it.
     */
    public void suc(TequanAdvModel.DataBean value) {
        // Throws on a null body rather than passing null to the view.
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.presenter.getView().getAdvSuc(value);
    }

    public void onStart() {
        this.presenter.getView().showDialog("加载中");
    }

    public void onEnd() {
        this.presenter.getView().hideDialog();
    }

    public AdvCallback(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public final PrivilegePresenter presenter;
}
