/*
 * Handles the reply to PddPresenterImpl.requestPdd. onStart shows the view's loading dialog and
 * onEnd hides it. A JDPModel whose getCode() is 1 is passed to getPddSuc, and any other code shows
 * a failure toast.
 */
package app.pdd.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.upload.listener.ResponseCallback;

import com.jr.android.model.JDPModel;

import app.util.AppUtils;

public final class PddDetailRequestCallback extends ResponseCallback<JDPModel> {
    public final PddPresenterImpl presenter;

    public PddDetailRequestCallback(PddPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        this.presenter.getView().showDialog("加载中");
    }

    @Override
    public void onEnd() {
        this.presenter.getView().hideDialog();
    }

    @Override
    public void onFailure(Throwable e, boolean fromNet) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(JDPModel value) {
        // A null reply skips both branches, so neither the view nor a toast is reached.
        if (value != null) {
            if (value.getCode() == 1) {
                this.presenter.getView().getPddSuc(value);
            } else {
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }

    }
}
