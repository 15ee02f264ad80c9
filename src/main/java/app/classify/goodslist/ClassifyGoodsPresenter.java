/*
 * Contract for a presenter that requests one page of goods search results and a cover picture for
 * a category.
 */
package app.classify.goodslist;

import org.alnotia.core.mvp.BasePresenter;

public interface ClassifyGoodsPresenter extends BasePresenter {
    void requestSearch(String site, String eliteId, int page, String order_by, String sort);

    void requestPic(String children_id);
}
