/*
 * Receives a page of brands for BrandListPresenter2 and passes it to that presenter's view, then
 * hides the view's dialog once the request ends.
 */
package app.brand.list;

import com.jr.android.newModel.BrandListModel;

import app.net.callback.JsonCallback;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BrandListCallback extends JsonCallback<BrandListModel.DataBeanX> {
    public final BrandListPresenter2 presenter;

    @Override
    public void failed(Throwable e, String msg, boolean isRetry, boolean isCanceled) {
        // A failure shows the exception's message as a toast. If e or its message is null, nothing
        // is shown, and msg itself is never displayed.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        if(e != null) {
            String message = e.getMessage();
            if(message != null) {
                AppUtils.INSTANCE.toast(message);
                return;
            }
        }

    }

    @Override
    public void onEnd() {
        this.presenter.getView().hideDialog();
    }

    @Override
    public void suc(BrandListModel.DataBeanX value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.presenter.getView().getBrandListSuc(value);
    }

    public BrandListCallback(BrandListPresenter2 presenter) {
        super();
        this.presenter = presenter;
    }
}
