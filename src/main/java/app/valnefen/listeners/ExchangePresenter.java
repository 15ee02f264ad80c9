/*
 * Presenter contract for the exchange screen, adding two exchange requests to BasePresenter.
 */
package app.valnefen.listeners;

import org.alnotia.core.mvp.BasePresenter;

public interface ExchangePresenter extends BasePresenter {
    // 兑换
    void requestDH();

    // 兑换元宝
    void requestDHSJ();
}
