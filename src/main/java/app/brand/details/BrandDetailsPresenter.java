/*
 * Presenter contract for the brand details screen: fetch one brand by id.
 */
package app.brand.details;

import org.alnotia.core.mvp.BasePresenter;

public interface BrandDetailsPresenter extends BasePresenter {
    void requestBrandDetails(String id);
}
