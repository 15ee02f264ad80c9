/*
 * Delivers the paged goods search result to the presenter's view. Code 1 goes to getSearchSuc,
 * while any other code or a transport failure calls requestError; a non-1 code also shows a toast.
 */
package app.ui.tmcs;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.GoodsModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GoodsSearchCallback extends ResponseCallback<GoodsModel> {

    public final ClassifyPresenterImpl presenter;


    @Override
    public void onFailure(@NotNull Throwable e, boolean isOnCallbackThread) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        presenter.getView().requestError();
    }

    @Override
    public void onResponse(GoodsModel model) {
        // A null response body calls no view method at all, neither success nor requestError.
        if (model != null) {
            if (model.code == 1) {
                presenter.getView().getSearchSuc(model);
            } else {
                presenter.getView().requestError();
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }
    }

    public GoodsSearchCallback(ClassifyPresenterImpl presenter) {
        super();

        this.presenter = presenter;
    }
}
