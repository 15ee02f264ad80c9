/*
 * Result callbacks that the presenter's response handlers invoke on the goods-detail screen, one
 * per request. getCollectSuc receives true only when the server reply code was 1.
 */
package app.goods.callbacks;

import com.jr.android.newModel.GoodsDetailModel;
import com.jr.android.newModel.GoodsModel;

import java.io.File;

import org.alnotia.core.mvp.BaseView;

public interface GoodsDetailView extends BaseView<GoodsDetailPresenter> {
    void requestDownloadVideoSuc(File file);
    void requestGoodsPicSuc(String content);
    void getRecommendSuc(GoodsModel model);
    void getCollectSuc(boolean success);
    void getYoulikeSuc(GoodsModel model);
    void getUnCollectSuc(boolean success);
    void getDetailSuc(GoodsDetailModel model);
}
