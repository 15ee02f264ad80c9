/*
 * Handles the "you may like" goods response for the goods detail presenter. Only code 1 reaches
 * the view. Any other code shows a failure toast.
 */
package app.goods.callbacks;

import app.upload.listener.ResponseCallback;

import app.util.AppUtils;

import com.jr.android.newModel.GoodsModel;

public final class YoulikeCallback extends ResponseCallback<GoodsModel> {
    public final GoodsDetailPresenterImpl presenter;

    public YoulikeCallback(GoodsDetailPresenterImpl paramPresenter) {
        presenter = paramPresenter;
    }

    @Override
    public void onResponse(GoodsModel model) {
        // A null model, or a failed request, leaves the view untouched and shows no toast.
        if (model != null) {
            if (model.code == 1) {
                presenter.getView().getYoulikeSuc(model);
            } else {
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }
    }

    @Override
    public void onFailure(Throwable e, boolean isNetError) {
    }
}
