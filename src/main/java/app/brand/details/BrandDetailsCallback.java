/*
 * Receives the brand-detail response for the presenter that created it. A model with code 1 goes
 * to the presenter's current view; any other code shows a failure toast.
 */
package app.brand.details;

import com.jr.android.model.BrandDetailsModel;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BrandDetailsCallback extends ResponseCallback<BrandDetailsModel> {
    public final BrandDetailsPresenterImpl presenter;

    @Override
    public void onFailure(Throwable e, boolean canceled) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(BrandDetailsModel model) {
        // A null model is dropped with no toast and no view call.
        if(model != null) {
            if(model.code == 1) {
                this.presenter.getView().getBrandDetailSuc(model);
            } else {
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }

    }

    public BrandDetailsCallback(BrandDetailsPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
