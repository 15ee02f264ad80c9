/*
 * Fetches brand details for the detail activity and reports them to its view through
 * BrandDetailsCallback. The constructor registers itself as the view's presenter.
 */
package app.brand.flashsale;

import app.net.HttpClientHolder;

import com.jr.android.ui.index.bigFlashSale.BFSDetailActivity;

public final class BrandDetailsPresenterImpl implements BrandDetailsPresenter {
    public BFSDetailActivity activity;
    public BrandDetailsView view;

    public BrandDetailsPresenterImpl(BFSDetailActivity activity, BrandDetailsView view) {
        this.activity = activity;
        this.view = view;
        this.view.setPresenter(this);
    }

    public final BFSDetailActivity getActivity() {
        return activity;
    }

    public final BrandDetailsView getView() {
        return view;
    }

    @Override
    public void requestBrandDetails(String id) {
        // Sends a GET to brand_detail bound to the activity; the callback reads the view only when
        // the response arrives, so setView changes where results go.
        new HttpClientHolder.RequestBuilder("goods/brand_detail")
                .binder(activity)
                .get()
                .addParams("id", id)
                .enqueue(new BrandDetailsCallback(this));
    }

    public final void setActivity(BFSDetailActivity activity) {
        this.activity = activity;
    }

    public final void setView(BrandDetailsView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }
}
