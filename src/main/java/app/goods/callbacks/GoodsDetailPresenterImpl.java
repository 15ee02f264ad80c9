/*
 * Builds and enqueues the network requests for the goods-detail screen. Each request gets the
 * activity as its binder and a callback that holds this presenter. The callbacks reach back
 * through getView and getActivity to update the UI or finish the screen, so both fields must stay
 * set while requests are pending. The constructor registers the presenter with the view. The
 * loadEnd flag is shared between DetailCallback, which sets it, and LoadingDialogTask, which reads
 * it.
 */
package app.goods.callbacks;

import android.annotation.SuppressLint;

import com.jr.android.ui.goods.GoodsDetailsActivity;
import com.jr.android.utils.PhoneUtils;

import app.net.HttpClientHolder.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class GoodsDetailPresenterImpl implements GoodsDetailPresenter {
    /**
     * Stays false until DetailCallback.onEnd sets it. LoadingDialogTask reads it to decide whether
     * the delayed loading dialog is still needed.
     */
    public boolean loadEnd;
    public GoodsDetailPresenterImpl(GoodsDetailsActivity activity, GoodsDetailView view) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        // Because the presenter registers itself here, the view can call back into it as soon as
        // construction finishes.
        this.view.setPresenter(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestYoulike() {
        String IMEI;
        // If reading the device identifier throws any exception, an empty string is sent in its
        // place so the recommendation request still goes out.
        try {
            IMEI = PhoneUtils.getIMEI();
            Intrinsics.checkExpressionValueIsNotNull(IMEI, "PhoneUtils.getIMEI()");
        } catch (Exception e) {
            IMEI = "";
        }

        (new RequestBuilder("goods/you_also_like")).
                binder(activity).
                addParams("site", "haodanku").
                addParams("page_size", 10).
                addParams("page", 1).
                addParams("IMEI", IMEI).
                enqueue(new YoulikeCallback(this));
    }

    public GoodsDetailsActivity activity;

    public final GoodsDetailsActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(GoodsDetailsActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public GoodsDetailView view;

    public final GoodsDetailView getView() {
        return this.view;
    }

    public final void setView(GoodsDetailView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    public final boolean isLoadEnd() {
        return this.loadEnd;
    }

    public final void setLoadEnd(boolean loadEnd) {
        this.loadEnd = loadEnd;
    }

    @Override
    public void requestDownloadVideo(String url) {
        // The given URL is the whole request address. Breakpoint downloading is enabled before
        // enqueueing, and VideoDownloadCallback receives the result.
        Intrinsics.checkParameterIsNotNull(url, "url");
        (new RequestBuilder(url)).
                binder(this.activity).
                downloadBreakpoint(true).
                enqueue(new VideoDownloadCallback(this));
    }

    @Override
    public void requestGoodsPic(String goodsId) {
        Intrinsics.checkParameterIsNotNull(goodsId, "goodsId");
        // Only goodsId varies, and it is inserted unescaped into the JSON data parameter. The rest
        // of the address is fixed text.
        String picUrl = "https://h5api.m.taobao.com/h5/mtop.taobao.detail.getdesc/6.0/?jsv=2.4.11&appKey \n" +
                "=YOUR_APP_KEY&t=1541515546003&sign=YOUR_SIGN&api=mtop.taobao \n" +
                ".detail.getdesc&v=6.0&type=jsonp&dataType=jsonp&timeout=20000&callback=mtopjson \n" +
                "p1&data={\"id\":\"" + goodsId + "\",\"type\":\"1\",\"f\":\"TB15fWEnNTpK1RjSZFM8qvG_Vla\"}";
        (new RequestBuilder(picUrl)).
                binder(this.activity).
                enqueue(new PicDescCallback(this));
    }

    @Override
    public void requestCollect(String itemId, String site) {
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        Intrinsics.checkParameterIsNotNull(site, "site");
        (new RequestBuilder("collect/add_collect")).
                binder(this.activity).
                addParams("itemid", itemId).
                addParams("site", site).
                enqueue(new CollectCallback(this));
    }

    /**
     * Here the item id is sent under goods_id, while requestCollect sends it under itemid.
     */
    @Override
    public void requestUnCollect(String itemId, String site) {
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        Intrinsics.checkParameterIsNotNull(site, "site");
        (new RequestBuilder("collect/uncollect")).
                binder(this.activity).
                addParams("goods_id", itemId).
                addParams("site", site).
                enqueue(new UnCollectCallback(this));
    }

    @Override
    public void requestDetail(String itemId, String type) {
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        Intrinsics.checkParameterIsNotNull(type, "type");
        (new RequestBuilder("goods/goods_detail")).
                binder(this.activity).
                addParams("goods_id", itemId).
                addParams("site", type).
                enqueue(new DetailCallback(this));
    }

    @Override
    public void requestRecommend(String itemId) {
        Intrinsics.checkParameterIsNotNull(itemId, "itemId");
        (new RequestBuilder("goods/related_suggest")).
                binder(this.activity).
                addParams("goods_id", itemId).
                enqueue(new RecommendCallback(this));
    }

    @Override
    public void start() {
    }
}
