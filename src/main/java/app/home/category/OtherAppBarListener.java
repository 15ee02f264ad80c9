/*
 * Keeps the goods list screen's controls in step with its collapsing app bar. When the bar is
 * fully expanded, the floating button is hidden and pull-to-refresh is turned on. When it is
 * collapsed, the button is shown and refresh is turned off. In any other state, the button is
 * hidden and refresh stays off. The button's tag holds a Boolean that is true only while the bar
 * is collapsed. Every view is looked up again from the fragment's view, so each call needs that
 * view to exist.
 */
package app.home.category;

import android.view.View;
import android.widget.ImageButton;

import app.ResourceIds;
import app.list.listener.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jr.android.ui.index.first.OtherFragment;

import org.jetbrains.annotations.NotNull;
import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

/**
 * AppBar 状态监听器
 *
 * 根据展开、折叠状态控制悬浮按钮的显示以及下拉刷新是否可用
 *
 * @param fragment 商品列表的控制器
 */
public final class OtherAppBarListener extends AppBarStateChangeListener {
    public final OtherFragment fragment;

    public OtherAppBarListener(OtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(@NotNull AppBarLayout appBarLayout, int verticalOffset) {
        super.onOffsetChanged(appBarLayout, verticalOffset);

    }

    @Override
    public void onStateChanged(@NotNull AppBarLayout appBarLayout, @NotNull State state) {
        ImageButton fad;
        CompatSwipeRefreshLayout swipeRefreshLayout;
        switch (state) {
            // Refresh is enabled only in this state, so pull-to-refresh works only while the bar
            // is fully expanded.
            case EXPANDED:
                fad = fragment.getView().findViewById(ResourceIds.fab);
                fad.setTag(false);
                fad = fragment.getView().findViewById(ResourceIds.fab);
                fad.setVisibility(View.GONE);
                swipeRefreshLayout = fragment.getView().findViewById(ResourceIds.refreshLayout);
                swipeRefreshLayout.setEnabled(true);
                break;
            case COLLAPSED:
                fad = fragment.getView().findViewById(ResourceIds.fab);
                fad.setTag(true);
                fad = fragment.getView().findViewById(ResourceIds.fab);
                fad.setVisibility(View.VISIBLE);
                swipeRefreshLayout = fragment.getView().findViewById(ResourceIds.refreshLayout);
                // The enabled check only skips a redundant call; either way refresh ends up
                // disabled.
                if (swipeRefreshLayout.isEnabled()) {
                    swipeRefreshLayout = fragment.getView().findViewById(ResourceIds.refreshLayout);
                    swipeRefreshLayout.setEnabled(false);
                }
                break;
            // Intermediate states match the expanded case for the button but the collapsed case
            // for refresh.
            default:
                fad = fragment.getView().findViewById(ResourceIds.fab);
                fad.setTag(false);
                fad = fragment.getView().findViewById(ResourceIds.fab);
                fad.setVisibility(View.GONE);
                swipeRefreshLayout = fragment.getView().findViewById(ResourceIds.refreshLayout);
                if (swipeRefreshLayout.isEnabled()) {
                    swipeRefreshLayout = fragment.getView().findViewById(ResourceIds.refreshLayout);
                    swipeRefreshLayout.setEnabled(false);
                }
        }

    }
}
