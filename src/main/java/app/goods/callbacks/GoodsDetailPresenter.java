/*
 * Declares the requests the goods-detail screen can issue. In the implementation each of them
 * sends one request whose result is delivered to GoodsDetailView.
 */
package app.goods.callbacks;

import org.alnotia.core.mvp.BasePresenter;

public interface GoodsDetailPresenter extends BasePresenter {
    void requestYoulike();
    void requestGoodsPic(String goodsId);
    void requestDownloadVideo(String url);
    void requestRecommend(String itemId);
    void requestCollect(String itemId, String site);
    void requestUnCollect(String itemId, String site);
    void requestDetail(String itemId, String type);
}
