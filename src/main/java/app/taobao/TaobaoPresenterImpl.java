/*
 * Presenter that sends the screen's two HTTP requests and hands each response to its own callback,
 * which reports back to the view. The constructor links the view to this presenter, and each
 * request is bound to the activity through binder.
 */
package app.taobao;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.taobao.TaoBaoActivity;
import com.jr.android.utils.PhoneUtils;

import app.net.HttpClientHolder;

public final class TaobaoPresenterImpl implements TaobaoPresenter {

    @Override
    public void start() {}

    @Override
    public void requestTaobao() {
        new HttpClientHolder.RequestBuilder("home/taobao")
                .binder(activity)
                .enqueue(new TaobaoCallback(this));
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestYoulike(final int page) {
        String imei;
        try {
            // A null IMEI makes the Kotlin check throw inside the try, so a failing lookup and a
            // null result both send an empty IMEI.
            imei = PhoneUtils.getIMEI();
            Intrinsics.checkExpressionValueIsNotNull(imei, "PhoneUtils.getIMEI()");
        } catch (final Exception e) {
            imei = "";
        }
        // Pages hold 20 items; the caller supplies the page number, as LoadMoreListener does with
        // getNextPage.
        new HttpClientHolder.RequestBuilder("goods/goods_list")
                .binder(activity)
                .addParams("site", "haodanku")
                .addParams("page", page)
                .addParams("page_size", 20)
                .addParams("IMEI", imei)
                .enqueue(new YoulikeCallback(this));
    }

    public final TaoBaoActivity getActivity() { return this.activity; }

    public final void setActivity(final TaoBaoActivity activity) { this.activity = activity; }

    public final TaobaoView getView() { return this.view; }

    public final void setView(final TaobaoView view) { this.view = view; }

    public TaobaoPresenterImpl(final TaoBaoActivity activity, final TaobaoView view) {
        this.activity = activity;
        this.view = view;
        this.view.setPresenter(this);
    }

    public TaoBaoActivity activity;
    public TaobaoView view;
}
