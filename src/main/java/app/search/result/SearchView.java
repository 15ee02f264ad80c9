/*
 * View contract: receives successful search results and a signal when a request ends.
 */
package app.search.result;

import com.jr.android.newModel.GoodsListModel;

import org.alnotia.core.mvp.BaseView;

/**
 * Describe 商品搜索
 */

public interface SearchView extends BaseView<SearchPresenter> {
    void getSearchSuc(GoodsListModel goodsListModel);
    void requestEnd();
}
