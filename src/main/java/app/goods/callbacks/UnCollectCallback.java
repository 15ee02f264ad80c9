/*
 * Handles the response to removing a goods item from favourites. Every non-null result is passed
 * to the view as a success flag.
 */
package app.goods.callbacks;

import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

import app.util.AppUtils;

public final class UnCollectCallback extends ResponseCallback<ResultStatus> {
    public final GoodsDetailPresenterImpl presenter;

    public UnCollectCallback(GoodsDetailPresenterImpl paramPresenter) {
        presenter = paramPresenter;
    }

    @Override
    public void onResponse(ResultStatus result) {
        if (result != null) {
            // The view gets true only for code 1. Any other code gives false, with no toast here.
            presenter.getView().getUnCollectSuc(result.code == 1);
        } else {
            // Only a null result shows the removal-failed toast. A failed request does nothing.
            AppUtils.INSTANCE.toast("取消收藏失败");
        }
    }

    @Override
    public void onFailure(Throwable e, boolean isNetError) {
    }
}
