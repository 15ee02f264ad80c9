/*
 * Callback for the category request from PrivilegePresenter.requestCategory. Success goes to
 * getCategorySuc and failure to getCategoryFail, and a loading dialog spans onStart to onEnd.
 */
package app.privilege.ui;

import app.net.callback.JsonCallback;

import com.jr.android.newModel.Category;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryCallback extends JsonCallback<List<Category>> {

    public void suc(List<Category> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.presenter.getView().getCategorySuc(value);
    }

    /**
     * Only the message reaches the view; the throwable and both flags are not forwarded.
     */
    public void failed(Throwable t, String msg, boolean back, boolean isNetworkError) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.presenter.getView().getCategoryFail(msg);
    }

    public void onStart() {
        this.presenter.getView().showDialog("加载中");
    }

    public void onEnd() {
        this.presenter.getView().hideDialog();
    }

    public CategoryCallback(PrivilegePresenter presenter) {
        this.presenter = presenter;
    }

    public final PrivilegePresenter presenter;
}
