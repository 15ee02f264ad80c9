/*
 * Receives the parsed banner-picture response for the presenter and passes a code-1 model to the
 * view's getPicSuc. A transport failure or any other code calls requestError, and a non-1 code
 * also shows a data-fetch-failed toast.
 */
package app.ui.tmcs;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.ClassifyGoodsPicModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GoodsPicCallback extends ResponseCallback<ClassifyGoodsPicModel> {

    public final ClassifyPresenterImpl presenter;


    @Override
    public void onFailure(@NotNull Throwable e, boolean isOnCallbackThread) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        presenter.getView().requestError();
    }

    @Override
    public void onResponse(ClassifyGoodsPicModel model) {
        // A null model is ignored, so neither the success nor the error method is called on the
        // view.
        if (model != null) {
            if (model.code == 1) {
                presenter.getView().getPicSuc(model);
            } else {
                presenter.getView().requestError();
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }
    }

    public GoodsPicCallback(ClassifyPresenterImpl presenter) {
        super();

        this.presenter = presenter;
    }
}
