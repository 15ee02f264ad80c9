/*
 * Presenter for the vph screen. It builds requests with HttpClientHolder, binds each to the
 * activity and enqueues it with a dedicated callback. Each callback reads the view through
 * getView() when its response arrives. The constructor registers the presenter on the view, so the
 * view must accept setPresenter while this object is still being built.
 */
package app.ui.wph;

import com.jr.android.ui.wph.WphActivity;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

public final class WphPresenterImpl implements WphPresenter {
    public WphActivity activity;
    public WphView view;


    public final WphActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(WphActivity activity) {
        // Setters throw on null, so activity and view stay non-null once set.
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }
    public final WphView getView() {
        return this.view;
    }

    public final void setView(WphView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }
    public WphPresenterImpl(WphActivity activity, WphView view) {
        super();
        this.activity = activity;
        this.view = view;
        // Runs last in the constructor, after both fields are assigned.
        this.view.setPresenter(this);
    }

    /**
     * Does nothing; data is fetched only through the request methods.
     */
    public void start() {
    }


    /**
     * Fetches home data with type "vph". Of the four requests, only this one shows and hides a
     * loading dialog, through VphHomeCallback.
     */
    public void requestVph() {
        new HttpClientHolder.RequestBuilder("home/jp")
                .binder(this.activity)
                .addParams("type","vph")
                .enqueue(new VphHomeCallback(this));
    }
    public void requestVphCategory() {
        new HttpClientHolder.RequestBuilder("goods/category")
                .binder(this.activity)
                .addParams("type","vph")
                .enqueue(new VphCategoryCallback(this));
    }
    /**
     * Example: category_id "12" with page 2 sends page=2 and page_size=10 for category 12. The
     * result goes to getVphGoodsListSuc.
     */
    public void requestVphCategoryDetails(String category_id, int page) {
        Intrinsics.checkParameterIsNotNull(category_id, "category_id");
        // This request sends site "vph", as WphGoodsListLoader does for the same
        // endpoint.
        new HttpClientHolder.RequestBuilder("goods/goods_list")
                .binder(this.activity)
                .addParams("category_id",category_id)
                .addParams("site","vph")
                .addParams("page",page)
                .addParams("page_size",10)
                .enqueue(new VphGoodsListCallback(this));
    }
    /**
     * Sends fixed lastPage=1 and sort_type=1 with no type or site. The result reaches
     * getVphGoodsListSuc, the same view method as the category goods pages.
     */
    public void requestVphRecommendList() {
        new HttpClientHolder.RequestBuilder("app/pinduoduo/recommendList")
                .binder(this.activity)
                .addParams("lastPage",1)
                .addParams("sort_type",1)
                .enqueue(new VphRecommendCallback(this));
    }
}
