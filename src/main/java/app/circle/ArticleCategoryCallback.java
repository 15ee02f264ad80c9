/*
 * Handles the reply to the article-category request: a reply with code 1 is passed to the
 * presenter's view through getCategorySuc, any other code shows a toast, and a null reply or a
 * transport failure gives the user no feedback.
 */
package app.circle;

import com.jr.android.model.ArticleCategoryModel;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class ArticleCategoryCallback extends ResponseCallback<ArticleCategoryModel> {
    @Override
    public void onResponse(ArticleCategoryModel value) {
        if (value != null) {
            if (value.code == 1) {
                this.presenter.getView().getCategorySuc(value);
            } else {
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }

    }

    @Override
    public void onFailure(Throwable e, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    public ArticleCategoryCallback(CirclePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public final CirclePresenterImpl presenter;
}
