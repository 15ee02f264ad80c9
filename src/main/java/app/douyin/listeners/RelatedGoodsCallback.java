/*
 * Delivers related-goods results to the video screen. It shows a loading dialog in onStart and
 * hides it in onEnd. A non-null GoodsModel goes to requestOtherCommodityListSuc without any
 * status-code check. A null body shows a failure toast.
 */
package app.douyin.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.GoodsModel;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class RelatedGoodsCallback extends ResponseCallback<GoodsModel> {
    public final DYVideoPresenterImpl presenter;

    public RelatedGoodsCallback(DYVideoPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onEnd() {
        this.presenter.getView().hideDialog();
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        // Failures show no message of their own.
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(GoodsModel value) {
        if (value != null) {
            this.presenter.getView().requestOtherCommodityListSuc(value);
        } else {
            AppUtils.INSTANCE.toast("加载失败");
        }
    }

    @Override
    public void onStart() {
        this.presenter.getView().showDialog("加载中");
    }
}
