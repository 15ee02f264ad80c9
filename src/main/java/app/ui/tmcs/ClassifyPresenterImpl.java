/*
 * Presenter that sends the screen's three HTTP requests and routes their results back through its
 * view. Each request is built with HttpClientHolder.RequestBuilder, bound to the activity and
 * enqueued with a callback that holds this presenter. Callbacks therefore reach the screen through
 * getView() at the moment they fire. The constructor registers the presenter with the view, and
 * activity and view can later be replaced through their setters.
 */
package app.ui.tmcs;

import app.net.HttpClientHolder;
import com.jr.android.ui.tmcs.TMCSActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ClassifyPresenterImpl implements ClassifyPresenter {

    @NotNull
    public TMCSActivity activity;
    @NotNull
    public ClassifyView view;

    @Override
    public void start() {
    }

    @Override
    public void requestFenlei() {
        // Sends no parameters; the response arrives as a raw string and is parsed by
        // CategoryCallback.
        new HttpClientHolder.RequestBuilder("goods/category")
                .binder(activity)
                .enqueue(new CategoryCallback(this));
    }

    @Override
    public void requestPic(@NotNull String children_id) {
        Intrinsics.checkParameterIsNotNull(children_id, "children_id");
        new HttpClientHolder.RequestBuilder("home/goods_ad")
                .binder(activity)
                .addParams("children_id", children_id)
                .enqueue(new GoodsPicCallback(this));
    }

    @Override
    public void requestSearch(@NotNull String site,
                              @NotNull String eliteId,
                              int page,
                              @NotNull String order_by,
                              @NotNull String sort,
                              @NotNull String cid) {
        Intrinsics.checkParameterIsNotNull(site, "site");
        Intrinsics.checkParameterIsNotNull(eliteId, "eliteId");
        Intrinsics.checkParameterIsNotNull(order_by, "order_by");
        Intrinsics.checkParameterIsNotNull(sort, "sort");
        Intrinsics.checkParameterIsNotNull(cid, "cid");

        // Page size is fixed at 10, and page is sent exactly as given. The caller tracks which
        // page comes next, for example LoadMoreListener increments the activity's counter before
        // it calls this.
        new HttpClientHolder.RequestBuilder("goods/tanmao_supermaket")
                .binder(activity)
                .addParams("site", site)
                .addParams("eliteId", eliteId)
                .addParams("page", page)
                .addParams("page_size", 10)
                .addParams("order_by", order_by)
                .addParams("sort", sort)
                .addParams("cid", cid)
                .enqueue(new GoodsSearchCallback(this));
    }


    public ClassifyPresenterImpl(@NotNull TMCSActivity activity, @NotNull ClassifyView view) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        // The view holds this presenter as soon as construction ends, before any request is made.
        this.view.setPresenter(this);
    }

    @NotNull
    public final TMCSActivity getActivity() {
        return activity;
    }

    public final void setActivity(@NotNull TMCSActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }


    @NotNull
    public final ClassifyView getView() {
        return view;
    }

    public final void setView(@NotNull ClassifyView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }
}
