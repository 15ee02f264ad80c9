/*
 * View contract for the category screen, receiving successful category list and category details
 * responses.
 */
package app.classify;

import com.jr.android.newModel.SuperCategoryModel;

import org.alnotia.core.mvp.BaseView;

public interface CategoryView2 extends BaseView<CategoryPresenter> {
   void getCategorySuc(SuperCategoryModel superCategoryModel);

   void getCategoryDetailsSuc(SuperCategoryModel superCategoryModel);
}
