/*
 * Receives the reply to the add-favourite request and reports it to the presenter's view, or shows
 * a failure toast when the reply is null.
 */
package app.goods.callbacks;

import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CollectCallback extends ResponseCallback<ResultStatus> {

    @Override
    public void onFailure(Throwable e, boolean isServiceError) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(ResultStatus value) {
        if (value != null) {
            // Any code other than 1 reaches the view as false instead of producing a toast.
            this.presenter.getView().getCollectSuc(value.code == 1);
        } else {
            AppUtils.INSTANCE.toast("收藏失败");
        }

    }

    public final GoodsDetailPresenterImpl presenter;

    public CollectCallback(GoodsDetailPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
}
