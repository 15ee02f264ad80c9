/*
 * Handles the goods search response for SearchPresenterImpl and reports the outcome to its view.
 */
package app.search.result;

import com.jr.android.newModel.GoodsListModel;

import app.upload.listener.ResponseCallback;
import app.prefs.Toaster;

/**
 * Describe 商品搜索
 */

public final class SearchCallback extends ResponseCallback<GoodsListModel> {

    public final SearchPresenterImpl presenter;

    public SearchCallback(SearchPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onResponse(GoodsListModel goodsListModel) {
        // A null body is ignored. Code 1 counts as success and goes to getSearchSuc; any other
        // code shows a failure toast.
        if(goodsListModel == null) return;
        if(goodsListModel.getCode() == 1)
            presenter.getView().getSearchSuc(goodsListModel);
        else
            Toaster.Companion.show("数据获取失败");
    }

    @Override
    public void onFailure(Throwable e, boolean isCanceled) {

    }

    /**
     * Calls view.requestEnd before the base onEnd runs.
     */
    @Override
    public void onEnd() {
        presenter.getView().requestEnd();
        super.onEnd();
    }
}
