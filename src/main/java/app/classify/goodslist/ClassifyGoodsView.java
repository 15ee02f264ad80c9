/*
 * View contract for the category goods list. It receives the cover picture, a page of search
 * results, or a bare failure signal.
 */
package app.classify.goodslist;

import com.jr.android.newModel.ClassifyGoodsPicModel;
import com.jr.android.newModel.GoodsModel;

import org.alnotia.core.mvp.BaseView;

public interface ClassifyGoodsView extends BaseView<ClassifyGoodsPresenter> {
    void getPicSuc(ClassifyGoodsPicModel picModel);

    void getSearchSuc(GoodsModel searchModel);
    /**
     * 请求失败
     */
    void requestError();
}
