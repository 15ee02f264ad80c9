/*
 * Handles a goods list page response. It advances the shared page counter, taking the server's
 * next_page when present and otherwise adding one, and replaces the CategoryView adapter's data
 * with a nonempty result. Failures and null models change nothing.
 */
package app.home.widgets;

import com.jr.android.newModel.GoodsListModel;
import com.jr.android.widget.CategoryView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.upload.listener.ResponseCallback;

public final class GoodsListCallback extends ResponseCallback<GoodsListModel> {
    public final Ref.IntRef pageRef;
    public final CategoryView categoryView;

    public GoodsListCallback(Ref.IntRef pageRef, CategoryView categoryView) {
        this.pageRef = pageRef;
        this.categoryView = categoryView;
    }

    @Override
    public void onResponse(GoodsListModel model) {
        Ref.IntRef ref;
        int pageIndex;
        if (model != null) {
            if (model.getNext_page() != null) {
                ref = this.pageRef;
                // next_page must be a decimal integer string for parseInt.
                pageIndex = Integer.parseInt(model.getNext_page());
            } else {
                ref = this.pageRef;
                pageIndex = ref.element;
                // With pageRef at 3 and no next_page, the counter becomes 4.
                pageIndex++;
            }
            ref.element = pageIndex;
            // An empty or null data list keeps the items already shown.
            if (model.getData() != null && model.getData().size() > 0) {
                CategoryView.access$getMAdapter$p(this.categoryView).setNewData(model.getData());
            }
        }
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }
}
