/*
 * Presenter contract for the Duomai screen: categories, the paged items of one category, and paged
 * keyword search.
 */
package app.classify;

import org.alnotia.core.mvp.BasePresenter;

public interface DuomaiPresenter extends BasePresenter {
   void requestCategory();

   void requestCategoryDetails(String id, int page, int num);

   void requestSearch(String keyword, int page, int pageSize);
}
