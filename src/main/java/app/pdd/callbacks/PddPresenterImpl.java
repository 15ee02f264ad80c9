/*
 * Sends the PDD screen's network requests and routes each reply back to the view. Each request
 * method builds a HttpClientHolder.RequestBuilder for one endpoint, binds it to the activity, adds
 * its parameters and enqueues a callback that holds this presenter. That callback later calls
 * getView() to deliver the result. The constructor registers this presenter with the view, so the
 * two refer to each other.
 */
package app.pdd.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

import com.jr.android.ui.pdd.PddActivity;

public final class PddPresenterImpl implements PddPresenter {
    /**
     * The activity that new requests are bound to. setActivity affects only requests built after
     * the call, because binder reads the field when a request is built.
     */
    public PddActivity activity;
    public PddView view;

    @Override
    public void start() {
    }

    @Override
    public void requestPdd() {
        (new HttpClientHolder.RequestBuilder("home/jp")).binder(activity).addParams("type", "pdd").enqueue(new PddDetailRequestCallback(this));
    }

    @Override
    public void requestPddCategory() {
        (new HttpClientHolder.RequestBuilder("goods/category")).binder(this.activity).addParams("type", "pdd").enqueue(new PddCategoryRequestCallback(this));
    }

    /**
     * Sends category_id and site pdd, the caller's page and a fixed page_size of 10. The reply
     * goes to the same view method as the recommend list.
     */
    @Override
    public void requestPddCategoryDetails(String category_id, int page) {
        Intrinsics.checkParameterIsNotNull(category_id, "category_id");
        (new HttpClientHolder.RequestBuilder("goods/goods_list")).binder(this.activity).addParams("category_id", category_id).addParams("site", "pdd").addParams("page", page)
                .addParams("page_size", 10).enqueue(new PddGoodsListRequestCallback(this));
    }

    /**
     * The parameters are constants, lastPage 1 and sort_type 1, so every call asks for the same
     * data.
     */
    @Override
    public void requestPddRecommendList() {
        (new HttpClientHolder.RequestBuilder("app/pinduoduo/recommendList")).binder(this.activity).addParams("lastPage", 1).addParams("sort_type", 1).enqueue(new PddRecommendRequestCallback(this));
    }

    public PddPresenterImpl(PddActivity activity, PddView view) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        this.view.setPresenter(this);
    }

    public final PddActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(PddActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public final PddView getView() {
        return this.view;
    }

    public final void setView(PddView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }
}
