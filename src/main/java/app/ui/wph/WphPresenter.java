/*
 * Presenter contract for the vph screen, with one request method each for home data, categories, a
 * category's goods page and the recommend list.
 */
package app.ui.wph;

import org.alnotia.core.mvp.BasePresenter;

public interface WphPresenter extends BasePresenter {


    void requestVph();

    void requestVphCategory();

    void requestVphCategoryDetails(String category_id, int page);


    void requestVphRecommendList();
}
