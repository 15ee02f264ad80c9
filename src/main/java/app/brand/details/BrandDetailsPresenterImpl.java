/*
 * Fetches one brand's details over HTTP and hands the result to its view through
 * BrandDetailsCallback. The constructor registers itself with the view through setPresenter, so
 * the view and the presenter refer to each other. The activity is given to each request as its
 * binder.
 */
package app.brand.details;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

import com.jr.android.ui.brandDetails.BrandDetailsActivity;

public final class BrandDetailsPresenterImpl implements BrandDetailsPresenter {
    public BrandDetailsActivity activity;
    public BrandDetailsView view;

    @Override
    public void start() {
    }

    @Override
    public void requestBrandDetails(String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Sends a GET to goods/brand_detail with id added as a parameter. The reply is handled
        // later by BrandDetailsCallback, which calls getView() only when the reply arrives, so a
        // view set in between receives it.
        new HttpClientHolder.RequestBuilder("goods/brand_detail").binder(this.activity).get().addParams("id", id).enqueue(new BrandDetailsCallback(this));
    }

    public final BrandDetailsActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(BrandDetailsActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public final BrandDetailsView getView() {
        return this.view;
    }

    public final void setView(BrandDetailsView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    public BrandDetailsPresenterImpl(BrandDetailsActivity activity, BrandDetailsView view) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        // The view is given the presenter only after both fields are set, so anything it calls
        // back already finds activity and view assigned.
        this.view.setPresenter(this);
    }
}
