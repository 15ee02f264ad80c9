/*
 * Methods that the presenter's response callbacks call on the screen: one success method per
 * request type, plus a shared requestError for failed picture or search requests.
 */
package app.ui.tmcs;

import com.jr.android.newModel.ClassifyGoodsPicModel;
import com.jr.android.newModel.GoodsModel;
import com.jr.android.newModel.HomeCategoryModel;

import org.alnotia.core.mvp.BaseView;

public interface ClassifyView extends BaseView<ClassifyPresenter> {

    public void requestFenleiSuc(HomeCategoryModel model);
    public void getPicSuc(ClassifyGoodsPicModel model);
    public void getSearchSuc(GoodsModel model);
    public void requestError();

}
