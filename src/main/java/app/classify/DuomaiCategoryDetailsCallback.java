/*
 * Handles the category details response for DuomaiPresenterImpl and passes a successful
 * DuomaiDataModel to the view's getCategoryDetailsSuc.
 */
package app.classify;

import com.jr.android.newModel.DuomaiDataModel;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;
import app.prefs.Toaster;

public final class DuomaiCategoryDetailsCallback extends ResponseCallback<DuomaiDataModel> {
   public final DuomaiPresenterImpl presenter;

   public DuomaiCategoryDetailsCallback(DuomaiPresenterImpl presenter) {
      this.presenter = presenter;
   }

   public void onFailure(Throwable e, boolean flag) {
      Intrinsics.checkParameterIsNotNull(e, "e");
   }

   public void onResponse(DuomaiDataModel model) {
      if (model != null) {
         // Only code 1 reaches the view. Any other code triggers a data-fetch failure toast, and a
         // null model causes no action.
         if (model.getCode() == 1) {
            this.presenter.getView().getCategoryDetailsSuc(model);
         } else {
            Toaster.Companion.show("数据获取失败");
         }
      }

   }
}
