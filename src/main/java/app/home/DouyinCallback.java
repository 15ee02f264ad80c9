/*
 * Handles the short-video goods list response: a model with code 1 goes to the view, while any
 * other model or a null body only produces a toast.
 */
package app.home;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.newModel.HaodankuModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DouyinCallback extends ResponseCallback<HaodankuModel> {
    public final HomePresenter presenter;

    /**
     * 请求首页数据失败
     */
    @Override
    public void onFailure(@NotNull Throwable e, boolean isNetworkError) {
        // After the null check a failure is dropped; the view is not told and no dialog is closed
        // here.
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    /**
     * 请求首页数据成功
     */
    @Override
    public void onResponse(HaodankuModel value) {
        if (value != null) {
            if (value.code == 1) {
                presenter.getView().requestDouyinSuc(value);
                return;
            }
            // Falls back to a generic message when the server sent none.
            AppUtils.INSTANCE.toast(value.msg == null ? "数据加载失败" : value.msg);
            return;
        }
        AppUtils.INSTANCE.toast("数据加载失败");
    }

    public DouyinCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
