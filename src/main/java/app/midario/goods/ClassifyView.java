/*
 * Callbacks that the presenter's response handlers use to hand category, banner and search results
 * to the screen, or to report that a request failed.
 */
package app.midario.goods;

import com.jr.android.newModel.ClassifyGoodsPicModel;
import com.jr.android.newModel.GoodsModel;
import com.jr.android.newModel.HomeCategoryModel;

import org.alnotia.core.mvp.BaseView;

public interface ClassifyView extends BaseView<ClassifyPresenter> {
    void requestError();
    void requestFenleiSuc(HomeCategoryModel obj);
    void getPicSuc(ClassifyGoodsPicModel obj);
    void getSearchSuc(GoodsModel obj);
}
