/*
 * Handles the share-count reply: code 1 informs the view through getShareNumSuc, any other code
 * shows a toast, and a null reply or a failure gives the user no feedback.
 */
package app.circle;

import kotlin.jvm.internal.Intrinsics;
import app.data.model.ResultStatus;
import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class ShareNumCallback extends ResponseCallback<ResultStatus> {
    @Override
    public void onResponse(ResultStatus value) {
        if (value != null) {
            if (value.code == 1) {
                this.presenter.getView().getShareNumSuc();
            } else {
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }

    }

    @Override
    public void onFailure(Throwable e, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    public ShareNumCallback(CirclePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public final CirclePresenterImpl presenter;
}
