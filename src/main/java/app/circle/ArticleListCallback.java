/*
 * Receives the paged article-list reply for CirclePresenterImpl.requestArticleList: code 1 passes
 * the model to the view, while a null reply, any other code or a failure calls requestError. onEnd
 * then hides the dialog and calls requestEnd.
 */
package app.circle;

import com.jr.android.model.ArticleModel;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;

public final class ArticleListCallback extends ResponseCallback<ArticleModel> {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResponse(ArticleModel value) {
        // A null reply is treated the same as a reply whose code is not 1.
        if (value != null && value.code == 1) {
            this.presenter.getView().getArticleListSuc(value);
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

    public ArticleListCallback(CirclePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public final CirclePresenterImpl presenter;
}
