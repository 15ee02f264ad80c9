/*
 * Handles the free-shipping goods page: hides the loading dialog when the call ends, passes any
 * non-null model to the view, and puts the view in its error state on failure or a null body.
 */
package app.home;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.newModel.HaodankuModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FreeShipCallback extends ResponseCallback<HaodankuModel> {
    public final HomePresenter presenter;

    //结束加载
    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
    }

    /**
     * 请求首页数据失败
     */
    @Override
    public void onFailure(@NotNull Throwable e, boolean isNetworkError) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        presenter.getView().requestError();
    }

    /**
     * 请求首页数据成功
     */
    @Override
    public void onResponse(HaodankuModel value) {
        if (value != null) {
            // The model's code is not checked here; the view receives the model as it is.
            presenter.getView().requestGoodsSuc(value);
            return;
        }
        // Error state plus a toast, since a null body carries no server message to show.
        presenter.getView().requestError();
        AppUtils.INSTANCE.toast("数据加载失败");
    }

    public FreeShipCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
