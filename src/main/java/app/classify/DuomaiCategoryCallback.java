/*
 * Handles the category list response for DuomaiPresenterImpl and gives a successful model to the
 * view's getCategorySuc.
 */
package app.classify;

import com.jr.android.newModel.DuomaiCategoryModel;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;
import app.prefs.Toaster;

public final class DuomaiCategoryCallback extends ResponseCallback<DuomaiCategoryModel> {
   public final DuomaiPresenterImpl presenter;

   public DuomaiCategoryCallback(DuomaiPresenterImpl presenter) {
      this.presenter = presenter;
   }

   public void onFailure(Throwable e, boolean flag) {
      Intrinsics.checkParameterIsNotNull(e, "e");
   }

   public void onResponse(DuomaiCategoryModel model) {
      if (model != null) {
         // Success means getCode() returns 1. Other codes show a data-fetch failure toast, and a
         // null model is ignored.
         if (model.getCode() == 1) {
            this.presenter.getView().getCategorySuc(model);
         } else {
            Toaster.Companion.show("数据获取失败");
         }
      }

   }
}
