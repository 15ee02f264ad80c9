/*
 * Presenter contract for fetching one brand's details by its id.
 */
package app.brand.flashsale;

import org.alnotia.core.mvp.BasePresenter;

public interface BrandDetailsPresenter extends BasePresenter {
    void requestBrandDetails(String id);
}
