/*
 * View contract for the home page, which receives the parsed model after a successful load.
 */
package app.home.category;

import com.jr.android.model.HomeModel;

import org.alnotia.core.mvp.BaseView;

public interface HomeView extends BaseView<HomePresenter> {

  void requestHomeSuc(HomeModel data);
}
