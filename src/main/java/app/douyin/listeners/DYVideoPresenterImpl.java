/*
 * Presenter for the video screen. Each request method builds a RequestBuilder call and enqueues a
 * callback from this package that holds this presenter. At reply time, the callback reports
 * through getView(). Because callbacks read the view and activity fields only when a reply
 * arrives, calling setView or setActivity redirects replies that are still pending. The collect
 * calls pass the goods id and list position through to their callbacks so the view can update a
 * single row.
 */
package app.douyin.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.core.base.BaseApp;
import app.net.HttpClientHolder.RequestBuilder;
import app.log.Logger2;
import com.jr.android.ui.douyin.DYVideoActivity;

public final class DYVideoPresenterImpl implements DYVideoPresenter {
    public DYVideoActivity activity;
    public DYVideoView view;

    public DYVideoPresenterImpl(DYVideoActivity activity, DYVideoView view) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        // Registers with the view during construction, so the view holds its presenter before
        // start or any request is called.
        this.view.setPresenter(this);
    }


    @Override
    public void start() {
        // Page 1 is also the only page for which VideoDataCallback shows and hides the loading
        // dialog.
        this.requestData(1);
    }

    @Override
    public void requestData(int page) {
        // The category id is read from the activity when the request is built. page_size is fixed
        // at 100 per page.
        RequestBuilder builder = new RequestBuilder("goods/home_douyin").binder(this.activity)
                .get()
                .addParams("category_id", this.activity.getId())
                .addParams("page", page)
                .addParams("page_size", 100);
        builder.enqueue(new VideoDataCallback(this, page));
    }


    @Override
    public void requestOtherCommodityList(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        RequestBuilder builder = new RequestBuilder("goods/related_suggest").get()
                .addParams("goods_id", id);
        // RelatedGoodsCallback shows a loading dialog on start and hides it on end.
        builder.enqueue(new RelatedGoodsCallback(this));
    }


    @Override
    public void requestDownloadVideo(String url, boolean show) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        RequestBuilder builder = new RequestBuilder(url)
                .binder(this.activity)
                .downloadBreakpoint(true);
        // 下载到应用的视频缓存目录
        String absolutePath = BaseApp.Companion.getInstance().getAppCacheDirVideo().getAbsolutePath();
        Intrinsics.checkExpressionValueIsNotNull(absolutePath, "BaseApp.instance.getAppC\u2026heDirVideo().absolutePath");
        // The file goes into the app's video cache directory, named by Logger2.getFileName(url).
        // The show flag is handed to DownloadCallback unchanged.
        builder.downloadDir(absolutePath)
                .downloadFileName(Logger2.INSTANCE.getFileName(url))
                .enqueue(new DownloadCallback(this, show));
    }


    @Override
    public void requestCollectIs(String id, int position) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // The status check sends only itemid, with no site, and the row position rides along in
        // the callback.
        RequestBuilder builder = new RequestBuilder("api/user/iscollect")
                .get()
                .addParams("itemid", id);
       builder.enqueue(new CollectStatusCallback(this, id, position));
    }

    @Override
    public void requestCollectCancel(String id, String from, int position) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(from, "site");
        // Uncollect names the id parameter goods_id, while the add and status requests send it as
        // itemid.
        new RequestBuilder("collect/uncollect")
                .get()
                .addParams("goods_id", id)
                .addParams("site", from)
                .enqueue(new CollectCancelCallback(this, id, position));
    }


    @Override
    public void requestCollect(String id, String from, int position) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(from, "site");
        // CollectAddCallback tells the view about success only on code 1; otherwise it shows a
        // toast.
        new RequestBuilder("collect/add_collect")
                .get()
                .addParams("itemid", id)
                .addParams("site", from)
                .enqueue(new CollectAddCallback(this, id, position));
    }

    public final DYVideoActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(DYVideoActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");

        this.activity = activity;
    }

    public final DYVideoView getView() {
        return this.view;
    }

    public final void setView(DYVideoView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");

        this.view = view;
    }
}
