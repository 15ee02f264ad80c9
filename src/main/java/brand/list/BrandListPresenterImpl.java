/*
 * Presenter that issues the brand-type and brand-list requests for the activity and sends their
 * results, through callbacks, back to its view. Each callback holds this presenter and reads
 * getView() when its response arrives. The constructor registers the presenter with the view, so
 * the view has it as soon as construction ends.
 */
package brand.list;

import com.jr.android.ui.brandList.BrandListActivity;

import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;

public final class BrandListPresenterImpl implements BrandListPresenter {


    public BrandListPresenterImpl(BrandListActivity activity, BrandListView view) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity =activity;
        this.view=view;
        // Registration comes after both fields are set, so the view never sees a presenter whose
        // activity or view is still null.
        this.view.setPresenter(this);
    }

    public final BrandListActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(BrandListActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public final BrandListView getView() {
        return this.view;
    }

    public final void setView(BrandListView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }



    /**
     * Public and mutable through the setters; callbacks read the view only when a response
     * arrives, so they use whichever view was set most recently.
     */
    public BrandListActivity activity;
    public BrandListView view;

    @Override
    public void start() {
        //不需要实现
    }

    @Override
    public void requestBrandTypes() {
        // The response is handled by BrandTypesCallback, which reports success to the view.
        new HttpClientHolder.RequestBuilder("goods/brand_type")
                .binder(activity)
                .enqueue(new BrandTypesCallback(this));
    }
    @Override
    public void requestBrandList(String id) {
        // A null id fails here before any request is built.
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Always requests page 1 with a page size of 100, so at most 100 brands come back for one
        // category and no further page is fetched.
        new HttpClientHolder.RequestBuilder("goods/brand_list")
                .binder(activity)
                .addParams("category_id",id)
                .addParams("page",1)
                .addParams("page_size",100)
                .enqueue(new BrandListCallback(this));
    }

}
