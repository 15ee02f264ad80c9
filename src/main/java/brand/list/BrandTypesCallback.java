/*
 * Handles the brand-type response for BrandListPresenterImpl. Code 1 hands the model to the
 * presenter's view, and any other code shows a fixed fetch-failed toast.
 */
package brand.list;

import com.jr.android.newModel.BrandTypeModel;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;
import app.prefs.Toaster;

public final class BrandTypesCallback extends ResponseCallback<BrandTypeModel> {

    public final BrandListPresenterImpl presenter;

    public BrandTypesCallback(final BrandListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean canceled) {
        // A failed request only checks e for null and shows nothing.
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(BrandTypeModel value) {
        // A null body ends silently, with no toast and no view call.
        if (value != null) {
            if (value.code == 1) {
                presenter.getView().getBrandTypesSuc(value);
            } else {
                Toaster.Companion.show("数据获取失败");
            }
        }
    }
}
