/*
 * Handles the brand-list response for BrandListPresenterImpl. Code 1 hands the model to the
 * presenter's view. Any other code shows the server's msg as a toast, and a null body shows a
 * fixed text.
 */
package brand.list;

import com.jr.android.newModel.BrandListModel;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;
import app.prefs.Toaster;

public final class BrandListCallback extends ResponseCallback<BrandListModel> {
    public final BrandListPresenterImpl presenter;

    public BrandListCallback(final BrandListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean canceled) {
        // A failed or cancelled request only checks e for null; neither the view nor a toast is
        // notified.
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(BrandListModel value) {
        if (value != null) {
            if (value.code == 1) {
                presenter.getView().getBrandListSuc(value);
            } else {
                // For example, code 0 with a non-null msg toasts that msg; a null msg throws here
                // instead.
                String msg = value.msg;
                Intrinsics.checkExpressionValueIsNotNull(msg, "value.msg");
                Toaster.Companion.show(msg);
            }
        } else {
            Toaster.Companion.show("数据获取失败");
        }
    }

}
