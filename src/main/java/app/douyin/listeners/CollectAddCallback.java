/*
 * Handles the server reply to an add-to-favourites request for one goods item. It keeps the goods
 * id and list position so the view can update that one row. A code of 1 counts as success; any
 * other code, or a null reply, shows a failure toast.
 */
package app.douyin.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.ResultStatus;
import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class CollectAddCallback extends ResponseCallback<ResultStatus> {
    public final DYVideoPresenterImpl presenter;
    public final String goodsId;
    public final int position;

    public CollectAddCallback(DYVideoPresenterImpl presenter, String goodsId, int position) {
        this.presenter = presenter;
        this.goodsId = goodsId;
        this.position = position;
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        // A failure only has its throwable null-checked; the view is not called, so the row keeps
        // its current favourite state.
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(ResultStatus value) {
        if (value != null && value.code == 1) {
            this.presenter.getView().requestCollectSuc(this.goodsId, this.position);
        } else {
            AppUtils.INSTANCE.toast("收藏失败");
        }
    }
}
