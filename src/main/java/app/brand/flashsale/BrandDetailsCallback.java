/*
 * Handles the brand detail response for the presenter: a code of 1 hands the model to the
 * presenter's view, and any other code shows a fixed failure toast.
 */
package app.brand.flashsale;

import app.upload.listener.ResponseCallback;
import app.prefs.Toaster;

import com.jr.android.model.BrandDetailsModel;

public final class BrandDetailsCallback extends ResponseCallback<BrandDetailsModel> {
    public final BrandDetailsPresenterImpl presenter;

    public BrandDetailsCallback(BrandDetailsPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
    }

    @Override
    public void onResponse(BrandDetailsModel response) {
        // A null response triggers neither the view call nor the toast.
        if (response != null) {
            if (response.code == 1) {
                presenter.getView().getBrandDetailSuc(response);
            } else {
                Toaster.Companion.show("数据获取失败");
            }
        }
    }
}
