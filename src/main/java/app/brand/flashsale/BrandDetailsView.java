/*
 * View contract that receives a brand detail model once it has been fetched successfully.
 */
package app.brand.flashsale;

import com.jr.android.model.BrandDetailsModel;

import org.alnotia.core.mvp.BaseView;

public interface BrandDetailsView extends BaseView<BrandDetailsPresenter> {
    void getBrandDetailSuc(BrandDetailsModel model);
}
