/*
 * Callbacks through which the presenter delivers home page data, category tabs, goods lists and
 * short-video goods, or reports a failed request, to the home screen.
 */
package app.home;

import com.jr.android.model.HomeModel;
import com.jr.android.newModel.HaodankuModel;
import com.jr.android.newModel.HomeCategoryModel;

import org.alnotia.core.mvp.BaseView;

public interface IndexView extends BaseView<HomePresenterApi> {
    void requestHomeSuc(HomeModel model);

    void requestCategorySuc(HomeCategoryModel model);

    void requestGoodsSuc(HaodankuModel model);

    void requestDouyinSuc(HaodankuModel model);

    void requestError();
}
