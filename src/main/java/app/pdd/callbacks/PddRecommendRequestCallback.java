/*
 * Handles the reply to requestPddRecommendList. A GoodsListModel with code 1 goes to
 * getPddGoodsListSuc, the same method the category goods use, so the view cannot tell the two
 * sources apart. Other codes show a failure toast, and null replies or failures are ignored.
 */
package app.pdd.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.GoodsListModel;

import app.util.AppUtils;

public final class PddRecommendRequestCallback extends ResponseCallback<GoodsListModel> {
    public final PddPresenterImpl presenter;

    public PddRecommendRequestCallback(PddPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean fromNet) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(GoodsListModel value) {
        if (value != null) {
            if (value.getCode() == 1) {
                this.presenter.getView().getPddGoodsListSuc(value);
            } else {
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }

    }
}
