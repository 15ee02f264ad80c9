package app.douyin.listeners;

import org.alnotia.core.mvp.BasePresenter;

/**
 * Requests of the short-video goods screen; results go to its DYVideoView.
 */
public interface DYVideoPresenter extends BasePresenter {
    void requestData(int page);

    void requestOtherCommodityList(String id);

    /**
     * With show true the download is followed by sharing; the one-argument overload below passes
     * false.
     */
    void requestDownloadVideo(String url, boolean show);

    /** Downloads without sharing afterwards. */
    default void requestDownloadVideo(String url) {
        requestDownloadVideo(url, false);
    }

    void requestCollectIs(String id, int position);

    void requestCollectCancel(String id, String from, int position);

    void requestCollect(String id, String from, int position);
}
