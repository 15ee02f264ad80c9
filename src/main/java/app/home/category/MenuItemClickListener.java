/*
 * Click handler for the menu that opens the route of the tapped item from the fragment's menu
 * adapter.
 */
package app.home.category;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.first.FirstFragment;
import com.jr.android.utils.RouteUtils;

public final class MenuItemClickListener
    implements BaseQuickAdapter.OnItemClickListener {

  public final FirstFragment fragment;

  public MenuItemClickListener(FirstFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {

    HomeModel.DataBean.MenuBean bean = fragment.getMenuAdapter()
        .getItem(position);
    // A null item, such as for a position outside the adapter, is ignored. A detached fragment
    // with no context throws NullPointerException.
    if (bean != null) {
      Context context = fragment.getContext();
      if (context == null) {
        throw new NullPointerException();
      }
      RouteUtils.INSTANCE.navigation(context, bean.getRoute());
    }
  }
}
