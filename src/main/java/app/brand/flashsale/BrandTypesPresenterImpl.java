/*
 * Requests brand type navigation data for the flash-sale activity and routes the result to its
 * view through BrandTypesCallback, which reads the view by getView on each callback. The
 * constructor registers itself with the view as its presenter.
 */
package app.brand.flashsale;

import app.net.HttpClientHolder;

import com.jr.android.ui.index.bigFlashSale.BFSActivity;

public final class BrandTypesPresenterImpl implements BrandTypesPresenter {
    public BFSActivity activity;
    public BrandTypesView view;

    public BrandTypesPresenterImpl(BFSActivity activity, BrandTypesView view) {
        this.activity = activity;
        this.view = view;
        this.view.setPresenter(this);
    }

    public final BFSActivity getActivity() {
        return activity;
    }

    public final BrandTypesView getView() {
        return view;
    }

    /**
     * start does nothing, so brand types load only when requestBrandTypes is called, for example
     * from the retry listener.
     */
    @Override
    public void start() {
    }

    @Override
    public void requestBrandTypes() {
        new HttpClientHolder.RequestBuilder("home/super_navigation")
                .binder(activity)
                .enqueue(new BrandTypesCallback(this));
    }

    public final void setActivity(BFSActivity activity) {
        this.activity = activity;
    }

    public final void setView(BrandTypesView view) {
        this.view = view;
    }
}
