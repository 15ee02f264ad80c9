/*
 * Passes a page of search results to the view when the model's code is 1. A code other than 1 and
 * a network failure both call requestError; only the code case also shows a toast.
 */
package app.midario.goods;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.newModel.GoodsModel;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCallback extends ResponseCallback<GoodsModel> {
    public final ClassifyPresenterImpl presenter;

    public SearchCallback(ClassifyPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean isRealFailure) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        presenter.getView().requestError();
    }

    @Override
    public void onResponse(GoodsModel obj) {
        // A null model is ignored, with no error callback and no toast.
        if (obj != null) {
            if(obj.code == 1) {
                presenter.getView().getSearchSuc(obj);
            } else {
                presenter.getView().requestError();
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }
    }
}
