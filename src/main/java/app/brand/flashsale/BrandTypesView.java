/*
 * View contract that receives either the loaded brand navigation data or a failure message.
 */
package app.brand.flashsale;

import com.jr.android.model.NavigationModel;

import org.alnotia.core.mvp.BaseView;

public interface BrandTypesView extends BaseView<BrandTypesPresenter> {
    void getBrandTypesSuc(NavigationModel.DataBean it);

    void getBrandTypesFailed(String msg);
}
