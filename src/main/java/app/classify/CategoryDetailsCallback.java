/*
 * Receives the category details response for CategoryPresenterImpl and delivers it to the view's
 * getCategoryDetailsSuc when it succeeds.
 */
package app.classify;

import com.jr.android.newModel.SuperCategoryModel;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;
import app.prefs.Toaster;

public final class CategoryDetailsCallback extends ResponseCallback<SuperCategoryModel> {
   public final CategoryPresenterImpl presenter;

   public CategoryDetailsCallback(CategoryPresenterImpl presenter) {
      this.presenter = presenter;
   }

   public void onFailure(Throwable e, boolean flag) {
      Intrinsics.checkParameterIsNotNull(e, "e");
   }

   public void onResponse(SuperCategoryModel model) {
      if (model != null) {
         // A code of 1 reaches the view. Other codes show a data-fetch failure toast through
         // Toaster, and a null model is dropped silently.
         if (model.code == 1) {
            this.presenter.getView().getCategoryDetailsSuc(model);
         } else {
            Toaster.Companion.show("数据获取失败");
         }
      }

   }
}
