/*
 * Relays the brand types request to the presenter's view: a loading dialog opens at start and
 * closes at end, and in between the view gets either the navigation data or the error tip.
 */
package app.brand.flashsale;

import app.net.callback.JsonCallback;

import com.jr.android.model.NavigationModel;

public final class BrandTypesCallback extends JsonCallback<NavigationModel.DataBean> {
    public final BrandTypesPresenterImpl presenter;

    public BrandTypesCallback(BrandTypesPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
    }

    @Override
    public void onStart() {
        presenter.getView().showDialog("加载中");
    }

    @Override
    public void failed(Throwable e, String tip, boolean netError, boolean tag) {
        // Only the tip string reaches the view; the throwable and both flags are not passed on.
        presenter.getView().getBrandTypesFailed(tip);
    }

    @Override
    public void suc(NavigationModel.DataBean model) {
        presenter.getView().getBrandTypesSuc(model);
    }
}
