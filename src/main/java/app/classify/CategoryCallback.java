/*
 * Receives the category list response for CategoryPresenterImpl and passes it to the presenter's
 * view on success.
 */
package app.classify;

import com.jr.android.newModel.SuperCategoryModel;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

public final class CategoryCallback extends ResponseCallback<SuperCategoryModel> {
   public final CategoryPresenterImpl presenter;

   public CategoryCallback(CategoryPresenterImpl presenter) {
      this.presenter = presenter;
   }

   public void onFailure(Throwable e, boolean abc) {
      Intrinsics.checkParameterIsNotNull(e, "e");
   }

   public void onResponse(SuperCategoryModel model) {
      if (model != null) {
         // Only code 1 counts as success. Any other code shows a data-fetch failure toast, and a
         // null model does nothing.
         if (model.code == 1) {
            this.presenter.getView().getCategorySuc(model);
         } else {
            AppUtils.INSTANCE.toast("数据获取失败");
         }
      }

   }
}
