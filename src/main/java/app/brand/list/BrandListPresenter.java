/*
 * Requests brand types, paged brand lists by id, and a coupon URL.
 */
package app.brand.list;

import org.alnotia.core.mvp.BasePresenter;

public interface BrandListPresenter extends BasePresenter {
    void requestBrandTypes();

    void requestBrandList(String id, int page);

    void requestCouponUrl();
}
