/*
 * Response handler for the vph category request. Code 1 hands the model to the view's
 * getVphCategorySuc; any other code shows a toast; a null response or a failure does nothing.
 */
package app.ui.wph;

import com.jr.android.newModel.HomeCategoryModel;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class VphCategoryCallback extends ResponseCallback<HomeCategoryModel> {

    public final WphPresenterImpl presenter;

    public VphCategoryCallback(WphPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable t, boolean isNetWorkError) {
    }


    @Override
    public void onResponse(HomeCategoryModel homeCategoryModel) {
       if (homeCategoryModel != null) {
           if (homeCategoryModel.code == 1) {
               // The view is read from the presenter when the response arrives, so a view set
               // later through setView receives it.
               presenter.getView().getVphCategorySuc(homeCategoryModel);
           } else  {
               AppUtils.INSTANCE.toast("数据获取失败");
           }
       }
    }

}
