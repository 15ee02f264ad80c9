package app.ui.wph;

import com.jr.android.newModel.GoodsListModel;

import app.util.AppUtils;
import app.upload.listener.ResponseCallback;

/**
 * Response handler for the recommend list. Code 1 passes the model to getVphGoodsListSuc, the same
 * view method the category goods pages use; any other code shows a toast.
 */
public final class VphRecommendCallback extends ResponseCallback<GoodsListModel> {

    public final WphPresenterImpl presenter;

    public VphRecommendCallback(WphPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable t, boolean isNetWorkError) {
    }


    @Override
    public void onResponse(GoodsListModel model) {
       // A null model or a failure does nothing visible.
       if (model != null) {
           if (model.getCode() == 1) {
               presenter.getView().getVphGoodsListSuc(model);
           } else  {
               AppUtils.INSTANCE.toast("数据获取失败");
           }
       }
    }

}
