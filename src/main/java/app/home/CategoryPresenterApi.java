/*
 * Presenter contract that adds a single category request to the base presenter lifecycle.
 */
package app.home;

import org.alnotia.core.mvp.BasePresenter;

public interface CategoryPresenterApi extends BasePresenter {

    void requestCategory();
}
