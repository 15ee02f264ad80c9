/*
 * Taobao screen presenter: main data, and paged recommended goods.
 */
package app.taobao;

import org.alnotia.core.mvp.BasePresenter;

public interface TaobaoPresenter extends BasePresenter {
    void requestTaobao();

    void requestYoulike(int page);
}
