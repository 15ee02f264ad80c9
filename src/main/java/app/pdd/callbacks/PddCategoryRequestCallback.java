/*
 * Handles the reply to PddPresenterImpl.requestPddCategory. A HomeCategoryModel with code 1 goes
 * to the presenter's view through getPddCategorySuc, and any other code shows a failure toast. A
 * null reply or a failure does nothing.
 */
package app.pdd.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.HomeCategoryModel;

import app.util.AppUtils;

public final class PddCategoryRequestCallback extends ResponseCallback<HomeCategoryModel> {
    public final PddPresenterImpl presenter;

    public PddCategoryRequestCallback(PddPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable e, boolean fromNet) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(HomeCategoryModel value) {
        if (value != null) {
            if (value.code == 1) {
                this.presenter.getView().getPddCategorySuc(value);
            } else {
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }

    }
}
