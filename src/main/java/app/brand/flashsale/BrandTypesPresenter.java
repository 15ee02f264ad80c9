/*
 * Presenter contract for requesting the list of brand types.
 */
package app.brand.flashsale;

import org.alnotia.core.mvp.BasePresenter;

public interface BrandTypesPresenter extends BasePresenter {
    void requestBrandTypes();
}
