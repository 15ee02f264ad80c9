/*
 * Request operations for the home screen; implementations start network calls whose callbacks
 * report to the view, so these methods return nothing.
 */
package app.home;

import org.jetbrains.annotations.NotNull;
import org.alnotia.core.mvp.BasePresenter;

public interface HomePresenterApi extends BasePresenter {
    void requestHome();

    /**
     * 分类
     */
    void requestCategory();

    /**
     * 抖音
     */
    void requestDouyin();

    /**
     * 免邮
     */
    void requestFreeShipData(int page);

    /**
     * 分类商品数据
     */
    void requestGoodsData(@NotNull String sale_type, int min_id, @NotNull String cid);
}
