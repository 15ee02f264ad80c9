/*
 * Presenter contract for the brand list: one call fetches brand categories, the other fetches one
 * category's brands.
 */
package brand.list;

import org.alnotia.core.mvp.BasePresenter;

public interface BrandListPresenter extends BasePresenter {

    void requestBrandTypes();

    void requestBrandList(String categoryId);

}
