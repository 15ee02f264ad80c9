/*
 * Receives the parsed banner model for a subcategory and passes it to the view when its code is 1.
 * A code other than 1 and a network failure both call requestError; only the code case also shows
 * a toast.
 */
package app.midario.goods;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.newModel.ClassifyGoodsPicModel;

import kotlin.jvm.internal.Intrinsics;

public final class PicCallback extends ResponseCallback<ClassifyGoodsPicModel> {
    public final ClassifyPresenterImpl presenter;

    public PicCallback(ClassifyPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean isRealFailure) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        presenter.getView().requestError();
    }

    @Override
    public void onResponse(ClassifyGoodsPicModel obj) {
        // A null model is ignored, with no error callback and no toast.
        if (obj != null) {
            if(obj.code == 1) {
                presenter.getView().getPicSuc(obj);
            } else {
                presenter.getView().requestError();
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }
    }
}
