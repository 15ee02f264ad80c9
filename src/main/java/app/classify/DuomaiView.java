/*
 * View contract for the Duomai screen, with one success callback each for the category list,
 * category details and search results.
 */
package app.classify;

import com.jr.android.newModel.DuomaiCategoryModel;
import com.jr.android.newModel.DuomaiDataModel;

import org.alnotia.core.mvp.BaseView;

public interface DuomaiView extends BaseView<DuomaiPresenter> {
   void getCategorySuc(DuomaiCategoryModel duomaiCategoryModel);

   void getCategoryDetailsSuc(DuomaiDataModel duomaiDataModel);

   void getSearchSuc(DuomaiDataModel duomaiDataModel);
}
