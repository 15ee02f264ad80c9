/*
 * Presenter contract for the JD screen's detail, category and paged search requests.
 */
package app.ui.jd.mvp;

import org.alnotia.core.mvp.BasePresenter;

public interface JdPresenter extends BasePresenter {
  void requestJD();
  
  void requestJdCategory();
  
  void requestJdSearch(String categoryId, int page);
}
