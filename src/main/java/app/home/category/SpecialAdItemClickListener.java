/*
 * Click handler for the special ad list that opens the route of the tapped ad entry.
 */
package app.home.category;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.first.FirstFragment;
import com.jr.android.utils.RouteUtils;

public final class SpecialAdItemClickListener
    implements BaseQuickAdapter.OnItemClickListener {

  public final FirstFragment fragment;

  public SpecialAdItemClickListener(FirstFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    RouteUtils routeUtils = RouteUtils.INSTANCE;
    Context context = fragment.getContext();
    if (context == null) {
      throw new NullPointerException();
    }
    // Unlike the menu handler, a missing item or context throws NullPointerException here, and
    // each item must be a ListBeanX or the cast fails.
    Object item = fragment.getSpecialAdapter()
        .getItem(position);
    if (item == null) {
      throw new NullPointerException();
    }
    routeUtils.navigation(context, ((HomeModel.DataBean.AdBean.ListBeanX) item).getRoute());
  }
}
