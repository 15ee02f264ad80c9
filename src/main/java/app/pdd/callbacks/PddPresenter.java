/*
 * Request operations for the PDD screen; PddPresenterImpl sends each one and reports the result to
 * a PddView.
 */
package app.pdd.callbacks;

import org.alnotia.core.mvp.BasePresenter;

public interface PddPresenter extends BasePresenter {

    void requestPdd();

    void requestPddCategory();

    void requestPddCategoryDetails(String category_id, int page);

    void requestPddRecommendList();

}
