/*
 * Screen callbacks that the home presenter's response handlers call: success methods that each
 * receive a parsed model, and a category failure method that takes the message to show.
 */
package app.home.index.presenter;

import com.jr.android.model.HomeModel;
import com.jr.android.newModel.GoodsListModel;
import com.jr.android.newModel.HomeCategoryModel;
import com.jr.android.newModel.SuperCategoryModel;

import org.alnotia.core.mvp.BaseView;

public interface HomeView extends BaseView<HomePresenter> {

    void requestHomeSuc(HomeModel data);

    void requestOtherGoodsSuc(GoodsListModel data);

    void  requestOtherMenuSuc(SuperCategoryModel data);

    void  requestCategorySuc(HomeCategoryModel data);

    void  requestCateGoryFailed(String msg);
}
