/*
 * Callbacks the vph presenter uses to hand successful responses to the screen, one each for
 * categories, a goods list page and home data.
 */
package app.ui.wph;

import com.jr.android.model.JDPModel;
import com.jr.android.newModel.GoodsListModel;
import com.jr.android.newModel.HomeCategoryModel;

import org.alnotia.core.mvp.BaseView;

public interface WphView extends BaseView<WphPresenter> {
    void getVphCategorySuc(HomeCategoryModel model);

    /**
     * Receives both category goods pages and the recommend list.
     */
    void getVphGoodsListSuc(GoodsListModel model);

    void getVphSuc(JDPModel model);
}
