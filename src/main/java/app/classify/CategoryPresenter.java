/*
 * Presenter contract for loading categories and the details of one category by id.
 */
package app.classify;

import org.alnotia.core.mvp.BasePresenter;

public interface CategoryPresenter extends BasePresenter {
   void requestCategory();

   void requestCategoryDetails(String id);
}
