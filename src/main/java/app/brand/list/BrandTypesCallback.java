/*
 * Handles the brand-types request for BrandListPresenter2. It shows a loading dialog when the
 * request starts and hides it when it ends. In between, it sends either the types or the failure
 * message to the presenter's view.
 */
package app.brand.list;

import com.jr.android.model.NavigationModel;

import app.net.callback.JsonCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BrandTypesCallback extends JsonCallback<NavigationModel.DataBean> {
    public final BrandListPresenter2 presenter;

    @Override
    public void suc(NavigationModel.DataBean value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.presenter.getView().getBrandTypesSuc(value);
    }

    @Override
    public void failed(Throwable e, String msg, boolean isRetry, boolean isCanceled) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.presenter.getView().getBrandTypesFailed(msg);
    }

    @Override
    public void onStart() {
        this.presenter.getView().showDialog("加载中");
    }

    @Override
    public void onEnd() {
        this.presenter.getView().hideDialog();
    }

    public BrandTypesCallback(BrandListPresenter2 presenter) {
        super();
        this.presenter = presenter;
    }
}
