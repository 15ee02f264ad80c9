/*
 * Handles the paged explosive-products reply to requestExplosiveProducts in the same way
 * ArticleListCallback handles articles: code 1 passes the model to gettExplosiveProductsSuc, a
 * null reply, another code or a failure calls requestError, and onEnd hides the dialog and then
 * calls requestEnd.
 */
package app.circle;

import com.jr.android.model.ExplosiveProductsModel;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;

public final class ExplosiveProductsCallback extends ResponseCallback<ExplosiveProductsModel> {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResponse(ExplosiveProductsModel value) {
        if (value != null && value.code == 1) {
            this.presenter.getView().gettExplosiveProductsSuc(value);
        } else {
            this.presenter.getView().requestError();
        }

    }

    @Override
    public void onFailure(Throwable e, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.presenter.getView().requestError();
    }

    @Override
    public void onEnd() {
        this.presenter.getView().hideDialog();
        this.presenter.getView().requestEnd();
        super.onEnd();
    }

    public ExplosiveProductsCallback(CirclePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public final CirclePresenterImpl presenter;
}
