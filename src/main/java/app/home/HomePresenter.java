/*
 * Presenter for the home index: each request method enqueues an HTTP call bound to the fragment,
 * with a callback that reports to the view. lasstJson is shared with HomeCallback, which reads and
 * writes it to drop unchanged home responses. start does nothing, so requests run only when a
 * caller invokes them.
 */
package app.home;

import com.jr.android.ui.index.IndexFragment;

import app.net.HttpClientHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class HomePresenter implements HomePresenterApi {
    @NotNull
    public IndexFragment fragment;
    @NotNull
    public IndexView view;

    /**
     * 之前的解析json
     */
    @NotNull
    public String lasstJson = "";

    /**
     * Registers itself with the view during construction, so the view can reach this presenter at
     * once.
     */
    public HomePresenter(@NotNull IndexFragment fragment, @NotNull IndexView view) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.fragment = fragment;
        this.view = view;
        view.setPresenter(this);
    }

    @NotNull
    public final IndexFragment getFragment() {
        return fragment;
    }

    @NotNull
    public final IndexView getView() {
        return view;
    }

    @NotNull
    public final String getLasstJson() {
        return lasstJson;
    }

    @Override
    public void requestHome() {
        // Asks for a raw String response, which HomeCallback parses so that identical bodies can
        // be skipped.
        new HttpClientHolder.RequestBuilder("home/index").binder(fragment).enqueue(new HomeCallback(this));
    }

    @Override
    public void requestCategory() {
        new HttpClientHolder.RequestBuilder("goods/category").binder(fragment).enqueue(new HomeCategoryCallback(this));
    }

    @Override
    public void requestDouyin() {
        // Always requests the first page of category 0 with 10 items; the caller cannot choose a
        // page.
        new HttpClientHolder.RequestBuilder("goods/home_douyin")
                .binder(fragment)
                .addParams("category_id", 0)
                //默认第一页
                .addParams("page", 1)
                .addParams("page_size", 10)
                .enqueue(new DouyinCallback(this));
    }

    @Override
    public void requestFreeShipData(int page) {
        // The page number comes from the caller, and the page size is fixed at 20.
        new HttpClientHolder.RequestBuilder("goods/home_free_ship")
                .binder(fragment)
                .addParams("page", page)
                .addParams("page_size", 20)
                .enqueue(new FreeShipCallback(this));
    }

    @Override
    public void requestGoodsData(@NotNull String sale_type, int min_id, @NotNull String cid) {
        Intrinsics.checkParameterIsNotNull(sale_type, "sale_type");
        Intrinsics.checkParameterIsNotNull(cid, "cid");
        // sale_type, min_id and cid come from the caller; back is always sent as 20.
        new HttpClientHolder.RequestBuilder("goods/home_hot")
                .binder(fragment)
                .addParams("sale_type", sale_type)
                .addParams("min_id", min_id)
                .addParams("cid", cid)
                .addParams("back", 20)
                .enqueue(new GoodsListCallback(this));
    }

    public final void setFragment(@NotNull IndexFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "<set-?>");
        this.fragment = fragment;
    }

    /**
     * Callbacks read the view through getView when a response arrives, so swapping it here
     * redirects results of requests already in flight.
     */
    public final void setView(@NotNull IndexView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    public final void setLasstJson(@NotNull String lasstJson) {
        Intrinsics.checkParameterIsNotNull(lasstJson, "<set-?>");
        this.lasstJson = lasstJson;
    }

    @Override
    public void start() {

    }

}
