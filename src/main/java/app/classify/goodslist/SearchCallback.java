/*
 * Handles the goods search response. Code 1 passes the page to the view. Any other code reports an
 * error and shows a failure toast. A failed request reports an error without a toast.
 */
package app.classify.goodslist;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import com.jr.android.newModel.GoodsModel;

public final class SearchCallback extends ResponseCallback<GoodsModel> {
    public final ClassifyGoodsPresenterImpl presenter;

    public SearchCallback(ClassifyGoodsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(GoodsModel model) {
        // A null model is ignored, so the view gets neither a success nor an error call.
        if (model != null) {
            if (model.code == 1) {
                presenter.getView().getSearchSuc(model);
            } else {
                presenter.getView().requestError();
                AppUtils.INSTANCE.toast("数据获取失败");
            }
        }
    }

    @Override
    public void onFailure(Throwable e, boolean isNetError) {
        presenter.getView().requestError();
    }
}
