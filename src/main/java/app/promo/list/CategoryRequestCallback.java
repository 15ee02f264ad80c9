/*
 * Handles the category request for a BY main fragment. A non-null model is passed to
 * requestDataSuc, a null one shows a load-failed toast, and when the request ends the fragment's
 * loading dialog is dismissed. Failures are dropped after the null check on the exception, so the
 * only visible result is the dialog closing.
 */
package app.promo.list;

import app.upload.listener.ResponseCallback;

import com.jr.android.newModel.HomeCategoryModel;
import com.jr.android.ui.common.by.BYMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryRequestCallback extends ResponseCallback<HomeCategoryModel> {
    public final BYMainFragment fragment;

    public CategoryRequestCallback(BYMainFragment bYMainFragment) {
        super();
        this.fragment = bYMainFragment;
    }

    @Override // app.upload.listener.ResponseCallback
    public void onStart() {
    }

    @Override // app.upload.listener.ResponseCallback
    public void onEnd() {
        // onStart does not show the dialog, so it must already be showing before the request
        // starts.
        this.fragment.getLoadingDialog().dismiss();
    }

    @Override // app.upload.listener.ResponseCallback
    public void onFailure(Throwable e, boolean z) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override // app.upload.listener.ResponseCallback
    public void onResponse(HomeCategoryModel homeCategoryModel) {
        if (homeCategoryModel != null) {
            this.fragment.requestDataSuc(homeCategoryModel);
        } else {
            this.fragment.toast("加载失败");
        }
    }
}
