/*
 * View contract that receives a successfully loaded brand details model.
 */
package app.brand.details;

import com.jr.android.model.BrandDetailsModel;

import org.alnotia.core.mvp.BaseView;

public interface BrandDetailsView extends BaseView<BrandDetailsPresenter> {
    void getBrandDetailSuc(BrandDetailsModel model);
}
