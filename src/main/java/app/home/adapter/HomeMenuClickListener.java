/*
 * Routes a tap on a home menu item. The item at the tapped position is read from the menu adapter
 * held in the Kotlin ObjectRef, and its route is passed with the home adapter's context to
 * RouteUtils.navigation.
 */
package app.home.adapter;

import android.view.View;

import kotlin.jvm.internal.Ref;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.ui.adapter.HomeAdapter;
import com.jr.android.ui.adapter.HomeMenuAdapter;
import com.jr.android.utils.RouteUtils;

public final class HomeMenuClickListener implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Its element is read and cast to HomeMenuAdapter at click time, not at construction, so it
     * must hold that adapter before the first tap.
     */
    public final Ref.ObjectRef menuAdapter;
    public final HomeAdapter homeAdapter;
    public final BaseViewHolder holder;

    public HomeMenuClickListener(Ref.ObjectRef menuAdapter, HomeAdapter homeAdapter, BaseViewHolder holder) {
        this.menuAdapter = menuAdapter;
        this.homeAdapter = homeAdapter;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 首页菜单路由处理
        RouteUtils.INSTANCE.navigation(
                homeAdapter.mContext,
                ((HomeMenuAdapter) menuAdapter.element).getItem(position).getRoute()
        );
    }
}
