/*
 * Turns the category-list response for CircleItemFragment1 into one fragment call. Code 1 goes to
 * requestFenLeiSuc. Any other code goes to requestFeiLeiFailed with the server's message. A null
 * body or a failed request goes to requestFeiLeiFailed with a fixed text.
 */
package app.circle;

import com.jr.android.model.ArticleCategoryModel;
import com.jr.android.ui.circle.CircleItemFragment1;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;

public final class CircleCategoryCallback1 extends ResponseCallback<ArticleCategoryModel> {
    public final CircleItemFragment1 fragment;

    public CircleCategoryCallback1(final CircleItemFragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable e, boolean canceled) {
        // A cancelled request is reported the same way as any other failure.
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.fragment.requestFeiLeiFailed("服务器异常，请重试");
    }

    @Override
    public void onResponse(ArticleCategoryModel value) {
        if (value != null) {
            // Only code 1 is success; codes such as 0 or 2 take the failure path, and their
            // message must be non-null.
            if (value.code == 1) {
                this.fragment.requestFenLeiSuc(value);
            } else {
                CircleItemFragment1 fragment = this.fragment;
                String message = value.message;
                Intrinsics.checkExpressionValueIsNotNull(message, "value.message");
                fragment.requestFeiLeiFailed(message);
            }
        } else {
            this.fragment.requestFeiLeiFailed("数据异常，请联系管理员");
        }

    }

}
