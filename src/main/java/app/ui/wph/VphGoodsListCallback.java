/*
 * Response handler for a vph category's goods page. Code 1 hands the model to the view's
 * getVphGoodsListSuc; any other code shows a toast; a null response or a failure does nothing.
 */
package app.ui.wph;

import com.jr.android.newModel.GoodsListModel;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

public final class VphGoodsListCallback extends ResponseCallback<GoodsListModel> {

    /**
     * Supplies the current view at the moment the response arrives.
     */
    public final WphPresenterImpl presenter;

    public VphGoodsListCallback(WphPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable t, boolean isNetWorkError) {
    }


    @Override
    public void onResponse(GoodsListModel model) {
       if (model != null) {
           if (model.getCode() == 1) {
               presenter.getView().getVphGoodsListSuc(model);
           } else  {
               AppUtils.INSTANCE.toast("数据获取失败");
           }
       }
    }

}
