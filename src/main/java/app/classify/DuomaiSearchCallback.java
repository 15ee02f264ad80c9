/*
 * Handles the Duomai keyword search response and hands a successful model to the view's
 * getCategoryDetailsSuc, the same route the category details take.
 */
package app.classify;

import com.jr.android.newModel.DuomaiDataModel;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;
import app.prefs.Toaster;

public final class DuomaiSearchCallback extends ResponseCallback<DuomaiDataModel> {
   public final DuomaiPresenterImpl presenter;

   public DuomaiSearchCallback(DuomaiPresenterImpl presenter) {
      this.presenter = presenter;
   }

   public void onFailure(Throwable e, boolean flag) {
      Intrinsics.checkParameterIsNotNull(e, "e");
   }

   public void onResponse(DuomaiDataModel model) {
      if (model != null) {
         // Code 1 means success. Other codes show a failure toast, and a null model is ignored.
         if (model.getCode() == 1) {
            this.presenter.getView().getCategoryDetailsSuc(model);
         } else {
            Toaster.Companion.show("数据获取失败");
         }
      }

   }
}
