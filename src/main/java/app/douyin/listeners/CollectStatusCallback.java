/*
 * Reports whether one goods item is already collected. Unlike the add and cancel callbacks, it
 * passes any non-null reply to the view with a boolean. Only a null reply is treated as a failure.
 */
package app.douyin.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.ResultStatus;
import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class CollectStatusCallback extends ResponseCallback<ResultStatus> {
    public final DYVideoPresenterImpl presenter;
    public final String goodsId;
    public final int position;

    public CollectStatusCallback(DYVideoPresenterImpl presenter, String goodsId, int position) {
        this.presenter = presenter;
        this.goodsId = goodsId;
        this.position = position;
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(ResultStatus value) {
        if (value != null) {
            // For example, a reply with code 0 becomes requestCollectIsSuc(goodsId, position,
            // false) rather than a toast.
            this.presenter.getView().requestCollectIsSuc(this.goodsId, this.position, value.code == 1);
        } else {
            AppUtils.INSTANCE.toast("获取收藏失败");
        }
    }
}
