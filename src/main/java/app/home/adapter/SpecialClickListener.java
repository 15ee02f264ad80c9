/*
 * Routes a tap in the special-items list. The item at the tapped position comes from the special
 * adapter, and its route is passed with the home adapter's context to RouteUtils.navigation; the
 * adapter argument of the click is not used for the lookup.
 */
package app.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.ui.adapter.HomeAdapter;
import com.jr.android.ui.adapter.SpecialAdapter;
import com.jr.android.utils.RouteUtils;

public final class SpecialClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SpecialAdapter specialAdapter;
    public final HomeAdapter homeAdapter;
    public final BaseViewHolder holder;

    public SpecialClickListener(SpecialAdapter specialAdapter, HomeAdapter homeAdapter, BaseViewHolder holder) {
        this.specialAdapter = specialAdapter;
        this.homeAdapter = homeAdapter;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 特色模块路由事件
        RouteUtils.INSTANCE.navigation(
                homeAdapter.mContext,
                specialAdapter.getItem(position).getRoute()
        );
    }
}
