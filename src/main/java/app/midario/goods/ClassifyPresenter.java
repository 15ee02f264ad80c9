/*
 * Contract for the classify screen's presenter: load the categories, load the banner for a
 * subcategory, and fetch pages of goods.
 */
package app.midario.goods;

import org.alnotia.core.mvp.BasePresenter;

public interface ClassifyPresenter extends BasePresenter {
    void requestFenlei();
    void requestPic(String children_id);
    void requestSearch(String site, String eliteId, int page, String order_by, String sort,String cid);
}
