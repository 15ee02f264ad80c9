/*
 * Turns the view's requests into asynchronous HTTP calls on HttpClientHolder. Each endpoint has
 * its own callback class, and each callback reports back through getView(). The constructor
 * registers the presenter with the view, so from then on the two reference each other. Nothing
 * here orders or cancels the requests relative to one another.
 */
package app.midario.goods;

import app.net.HttpClientHolder;

import com.jr.android.ui.tmgj.TMGJActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClassifyPresenterImpl implements ClassifyPresenter {
    /**
     * Passed to binder() on every request built below.
     */
    public TMGJActivity activity;
    public ClassifyView view;

    public ClassifyPresenterImpl(TMGJActivity activity, ClassifyView view) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        // Runs after both fields are set, so the view gets back a presenter that is already
        // complete.
        view.setPresenter(this);

    }

    public TMGJActivity getActivity() {
        return activity;
    }

    public void setActivity(TMGJActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public ClassifyView getView() {
        return view;
    }

    public void setView(ClassifyView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    /**
     * No startup work is done here; the screen has to call the request methods itself.
     */
    @Override
    public void start() {
    }

    public void requestFenlei() {
        new HttpClientHolder.RequestBuilder("goods/category").binder(activity).enqueue(new CategoryCallback(this));
    }

    @Override
    public void requestPic(String children_id) {
        Intrinsics.checkParameterIsNotNull(children_id, "children_id");
        // Sends children_id as the only parameter; the answer is handled by PicCallback.
        new HttpClientHolder.RequestBuilder("home/goods_ad").binder(activity)
                .addParams("children_id", children_id)
                .enqueue(new PicCallback(this));
    }

    @Override
    public void requestSearch(String site, String eliteId, int page, String order_by, String sort,String cid) {
        // Every string argument must be non-null. The page number is a primitive and is sent as it
        // is given.
        Intrinsics.checkParameterIsNotNull(site, "site");
        Intrinsics.checkParameterIsNotNull(eliteId, "eliteId");
        Intrinsics.checkParameterIsNotNull(order_by, "order_by");
        Intrinsics.checkParameterIsNotNull(sort, "sort");
        Intrinsics.checkParameterIsNotNull(cid, "cid");
        // The page size is fixed at 10. The page number comes from the caller, and
        // LoadMoreListener increments it before each load-more.
        new HttpClientHolder.RequestBuilder("goods/tanmao_supermaket").binder(activity)
                .addParams("site", site)
                .addParams("eliteId", eliteId)
                .addParams("page", page)
                .addParams("page_size", 10)
                .addParams("order_by", order_by)
                .addParams("sort", sort)
                .addParams("cid", cid)
                .enqueue(new SearchCallback(this));

    }
}
