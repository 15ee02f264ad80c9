/*
 * The screen contract that the PDD request callbacks report to, with one success method per reply
 * type. The callbacks shown call each method only for a reply with code 1.
 */
package app.pdd.callbacks;

import com.jr.android.model.JDPModel;
import com.jr.android.newModel.GoodsListModel;
import com.jr.android.newModel.HomeCategoryModel;

import org.alnotia.core.mvp.BaseView;

public interface PddView extends BaseView<PddPresenter> {

    void getPddSuc(JDPModel jdpModel);

    void getPddCategorySuc(HomeCategoryModel homeCategoryModel);

    void getPddGoodsListSuc(GoodsListModel goodsListModel);

}
