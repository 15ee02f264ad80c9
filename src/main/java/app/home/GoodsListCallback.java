/*
 * Handles the hot-goods list requested by HomePresenter.requestGoodsData: hides the dialog when
 * the call ends, forwards any non-null model to the view, and signals an error on failure or a
 * null body.
 */
package app.home;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.newModel.HaodankuModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsListCallback extends ResponseCallback<HaodankuModel> {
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
            // Any non-null model counts as success; its code is not checked.
            presenter.getView().requestGoodsSuc(value);
            return;
        }
        // The view's error state is set first, then the toast is shown.
        presenter.getView().requestError();
        AppUtils.INSTANCE.toast("数据加载失败");
    }

    public GoodsListCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
