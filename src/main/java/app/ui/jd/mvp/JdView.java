/*
 * Callbacks through which the JD presenter's response handlers deliver successful results, one for
 * each request type.
 */
package app.ui.jd.mvp;

import com.jr.android.model.JDPModel;
import com.jr.android.newModel.GoodsListModel;
import com.jr.android.newModel.HomeCategoryModel;

import org.alnotia.core.mvp.BaseView;

public interface JdView extends BaseView<JdPresenter> {
  void getJDSuc(JDPModel model);
  
  void getJdCategorySuc(HomeCategoryModel category);
  
  void getJdSearchSuc(GoodsListModel goods);
}
