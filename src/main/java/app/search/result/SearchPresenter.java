/*
 * Presenter contract for goods search: one call sends every query field as a string.
 */
package app.search.result;

import org.alnotia.core.mvp.BasePresenter;

/**
 * Describe 商品搜索
 */

public interface SearchPresenter extends BasePresenter {
    void requestSearch(String site,String page,String keyword,String order_by,String sort,String coupon);
}
