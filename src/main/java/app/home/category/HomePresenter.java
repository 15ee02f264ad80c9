/*
 * Presenter contract for the home page that adds a single call to fetch the home data.
 */
package app.home.category;

import org.alnotia.core.mvp.BasePresenter;

public interface HomePresenter extends BasePresenter {
  void requestHome();


}
