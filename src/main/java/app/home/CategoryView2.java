/*
 * View contract for category results: requestCategorySuc receives a parsed model with code 1,
 * requestCateGoryFailed a user-facing message.
 */
package app.home;

import com.jr.android.newModel.HomeCategoryPlusModel;

import org.jetbrains.annotations.NotNull;
import org.alnotia.core.mvp.BaseView;

public interface CategoryView2 extends BaseView<CategoryPresenterApi> {

    void requestCategorySuc(@NotNull HomeCategoryPlusModel model);

    void requestCateGoryFailed(@NotNull String msg);


}
