/*
 * Callbacks the video presenter reports results to. Each method receives one kind of result plus
 * the page, goods id or position the request was issued with.
 */
package app.douyin.listeners;

import com.jr.android.newModel.GoodsModel;
import com.jr.android.newModel.HaodankuModel;

import java.io.File;

import org.alnotia.core.mvp.BaseView;

/**
 * 抖音视频展示的View
 */
public interface DYVideoView extends BaseView<DYVideoPresenter> {
    void requestDataSuc(int page,HaodankuModel model);

    void requestDownloadVideoSuc(File file, boolean show);

    /**
     * show is true exactly when the status reply's code is 1.
     */
    void requestCollectIsSuc(String goodsId, int position, boolean show);

    void requestCollectCancelSuc(String goodsId, int position);

    void requestCollectSuc(String goodsId, int position);

    void requestOtherCommodityListSuc(GoodsModel model);
}
