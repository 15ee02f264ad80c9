/*
 * Delivers the goods category list to the home view when the response has code 1; a failed call or
 * a null body puts the view in its error state.
 */
package app.home;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.newModel.HomeCategoryModel;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCategoryCallback extends ResponseCallback<HomeCategoryModel> {
    public final HomePresenter presenter;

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
    public void onResponse(HomeCategoryModel value) {
        if (value != null) {
            if (value.code == 1) {
                presenter.getView().requestCategorySuc(value);
                return;
            }
            // A body with a non-success code only shows a toast and leaves the view's state
            // unchanged.
            AppUtils.INSTANCE.toast(value.msg == null ? "数据加载失败" : value.msg);
            return;
        }
        // Toast first, then the error state.
        AppUtils.INSTANCE.toast("数据加载失败");
        presenter.getView().requestError();

    }

    public HomeCategoryCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }
}
