/*
 * View contract that the brand-list callbacks report into, with one method for each successful
 * response: brand types and brand list.
 */
package brand.list;

import com.jr.android.newModel.BrandListModel;
import com.jr.android.newModel.BrandTypeModel;

import org.alnotia.core.mvp.BaseView;

public interface BrandListView
        extends BaseView<BrandListPresenter> {
    void getBrandTypesSuc(BrandTypeModel value);

    void getBrandListSuc(BrandListModel value);

}
