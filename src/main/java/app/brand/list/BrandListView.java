/*
 * Receives the brand list screen's results: the brand types or a failure message, a page of
 * brands, and the coupon URL.
 */
package app.brand.list;

import com.jr.android.model.NavigationModel;
import com.jr.android.newModel.BrandListModel;

import org.alnotia.core.mvp.BaseView;

public interface BrandListView extends BaseView<BrandListPresenter> {
    void getBrandTypesSuc(NavigationModel.DataBean data);

    void getBrandTypesFailed(String msg);

    void getBrandListSuc(BrandListModel.DataBeanX data);

    void requestCouponUrlSuc(String url);
}
