/*
 * Contract for the rush screen's two requests: categories and a goods page.
 */
package app.rush;

import org.alnotia.core.mvp.BasePresenter;

public interface RushPresenter extends BasePresenter {

    void requestCategory();

    void requestGoodsData(int id, String cid);
}
