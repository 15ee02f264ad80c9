/*
 * View contract for the Taobao screen: it receives the main data and each page of recommended
 * goods.
 */
package app.taobao;

import com.jr.android.model.TaoBaoModel;
import com.jr.android.newModel.GoodsListModel;

import org.alnotia.core.mvp.BaseView;

public interface TaobaoView extends BaseView<TaobaoPresenter> {
    void getTaobaoSuc(TaoBaoModel response);

    void getYoulikeSuc(GoodsListModel response);
}
