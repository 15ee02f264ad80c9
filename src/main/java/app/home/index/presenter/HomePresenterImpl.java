/*
 * Starts the home screen's network requests, each built with RequestBuilder, bound to the fragment
 * and handed a callback that holds this presenter. Callbacks reach the screen through getView().
 * CategoryCallback also reads and writes lastJson, the only state kept across responses. start()
 * requests only the categories; the other requests run when a caller invokes them.
 */
package app.home.index.presenter;

import androidx.fragment.app.Fragment;

import app.net.HttpClientHolder.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class HomePresenterImpl implements HomePresenter {
    public Fragment fragment;
    public HomeView view;
    /**
     * Last category body handled by CategoryCallback, used to skip identical responses.
     */
    public String lastJson;

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final void setFragment(Fragment fragment) {
        // These setters throw on null, so fragment, view and lastJson stay non-null once
        // constructed.
        Intrinsics.checkParameterIsNotNull(fragment, "<set-?>");
        this.fragment = fragment;
    }

    public final HomeView getView() {
        return this.view;
    }

    public final void setView(HomeView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    public final String getLastJson() {
        return this.lastJson;
    }

    public final void setLastJson(String lastJson) {
        Intrinsics.checkParameterIsNotNull(lastJson, "<set-?>");
        this.lastJson = lastJson;
    }

    @Override
    public void start() {
        // The category list is the only data loaded when the presenter starts.
        this.requestCategory();
    }

    @Override
    public void requestHome() {
        new RequestBuilder("home/index")
                .binder(this.fragment)
                .enqueue(new HomeCallback(this));
    }

    @Override
    public void requestCategory() {
        (new RequestBuilder("goods/categoryHaodanke")).binder(this.fragment).enqueue(new CategoryCallback(this));
    }

    @Override
    public void requestOtherGoods(String site, String orderBy, String sort, String category_id) {
        // All four arguments must be non-null; they become the site, order_by, sort and
        // category_id parameters, with coupon fixed to 1.
        Intrinsics.checkParameterIsNotNull(site, "site");
        Intrinsics.checkParameterIsNotNull(orderBy, "orderBy");
        Intrinsics.checkParameterIsNotNull(sort, "sort");
        Intrinsics.checkParameterIsNotNull(category_id, "category_id");
        new RequestBuilder("goods/goods_list")
                .binder(this.fragment)
                .addParams("site", site)
                .addParams("order_by", orderBy)
                .addParams("sort", sort)
                .addParams("coupon", "1")
                .addParams("category_id", category_id)
                .enqueue(new GoodsListCallback(this));
    }

    @Override
    public void requestOtherMenu(String category_id) {
        Intrinsics.checkParameterIsNotNull(category_id, "category_id");
        // Same goods/goods_list path as requestOtherGoods, but only cat_id is sent and the body is
        // parsed as SuperCategoryModel by MenuCallback.
        new RequestBuilder("goods/goods_list")
                .binder(this.fragment)
                .addParams("cat_id", category_id)
                .enqueue(new MenuCallback(this));
    }

    public HomePresenterImpl(Fragment fragment, HomeView view) {
        super();
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.fragment = fragment;
        this.view = view;
        // An empty string rather than null keeps the setter's non-null rule and lets the first
        // category body through.
        this.lastJson = "";
    }
}
