/*
 * Presenter contract for the home screen: besides BasePresenter's members, one request method for
 * each data set the home view shows.
 */
package app.home.index.presenter;

import org.alnotia.core.mvp.BasePresenter;

public interface HomePresenter extends BasePresenter {
    void requestHome();

    void requestCategory();

    void requestOtherGoods(String site,String paixu,String mEngineDesc,String category_id);

    void requestOtherMenu(String category_id);
}
