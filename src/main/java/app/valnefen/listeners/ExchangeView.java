/*
 * View contract for the exchange screen: it receives loaded data and both exchange results, and
 * reports the entered amount.
 */
package app.valnefen.listeners;

import com.jr.android.model.ValneFenModel;

import org.alnotia.core.mvp.BaseView;

public interface ExchangeView extends BaseView<ExchangePresenter> {
    // 加载数据成功
    void requestDataSuc(ValneFenModel.DataBean model);

    // 兑换成功
    void requestDHSuc();

    // 兑换元宝成功
    void requestDHSJSuc();

    // 兑换数量
    int getAmountCount();
}
