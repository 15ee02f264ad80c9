/*
 * Declares the requests the circle screen's presenter offers: articles and their categories, paged
 * explosive products, link conversion, share counting and tao-word generation, with results
 * delivered through CircleView.
 */
package app.circle;

import com.jr.android.model.ExplosiveProductsModel;

import org.alnotia.core.mvp.BasePresenter;

public interface CirclePresenter extends BasePresenter {
    void requestArticleList(String type, int page);

    void requestCategory();

    void requestExplosiveProducts(String channel, int page);

    void requestChangeLink(String type, ExplosiveProductsModel.DataBean model);

    void requestShareNum(String id);

    void requestTaoWords(String type, ExplosiveProductsModel.DataBean model, String changeUrl);
}
