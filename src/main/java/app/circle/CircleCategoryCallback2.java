/*
 * Same response handling as the fragment-1 category callback, aimed at CircleItemFragment2. Code 1
 * goes to requestFenLeiSuc. Other codes report the server's message. A null body or a failed
 * request reports a fixed text.
 */
package app.circle;

import com.jr.android.model.ArticleCategoryModel;
import com.jr.android.ui.circle.CircleItemFragment2;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;

public final class CircleCategoryCallback2 extends ResponseCallback<ArticleCategoryModel> {
    public final CircleItemFragment2 fragment;

    public CircleCategoryCallback2(final CircleItemFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Throwable e, boolean canceled) {
        // The canceled flag is not consulted; cancellation reports the same fixed text as a server
        // failure.
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.fragment.requestFeiLeiFailed("服务器异常，请重试");
    }

    @Override
    public void onResponse(ArticleCategoryModel value) {
        if (value != null) {
            // For example, code 0 with a non-null message reaches requestFeiLeiFailed with that
            // message.
            if (value.code == 1) {
                this.fragment.requestFenLeiSuc(value);
            } else {
                CircleItemFragment2 fragment = this.fragment;
                String message = value.message;
                Intrinsics.checkExpressionValueIsNotNull(message, "value.message");
                fragment.requestFeiLeiFailed(message);
            }
        } else {
            this.fragment.requestFeiLeiFailed("数据异常，请联系管理员");
        }

    }

}
