/*
 * Switches the floating action button and swipe refresh on app bar state changes. When the bar is
 * expanded, the button is hidden and refresh is turned on. When it is collapsed, the button is
 * shown and refresh is turned off. In any other state, the button is hidden and refresh is turned
 * off. The offset listener in this package also sets refresh on every offset, so the two listeners
 * write the same flag.
 */
package app.home;

import android.annotation.SuppressLint;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jr.android.ui.index.IndexFragment;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.list.listener.AppBarStateChangeListener;

public final class AppBarStateListener extends AppBarStateChangeListener {
    public final IndexFragment fragment;

    @SuppressLint({"RestrictedApi"})
    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
        Intrinsics.checkParameterIsNotNull(appBarLayout, "appBarLayout");
        Intrinsics.checkParameterIsNotNull(state, "state");
        switch (state) {
            // The expanded case returns early, so it skips the shared disable step after the
            // switch.
            case EXPANDED:
                FloatingActionButton fab = (FloatingActionButton) this.fragment.getView().findViewById(ResourceIds.fab);
                Intrinsics.checkExpressionValueIsNotNull(fab, "fab");
                // The value 8 is View.GONE.
                fab.setVisibility(8);
                CompatSwipeRefreshLayout swipeRefresh = (CompatSwipeRefreshLayout) this.fragment.getView().findViewById(ResourceIds.swipeRefresh);
                Intrinsics.checkExpressionValueIsNotNull(swipeRefresh, "swipeRefresh");
                swipeRefresh.setEnabled(true);
                return;
            case COLLAPSED:
                FloatingActionButton fab2 = (FloatingActionButton) this.fragment.getView().findViewById(ResourceIds.fab);
                Intrinsics.checkExpressionValueIsNotNull(fab2, "fab");
                // The value 0 is View.VISIBLE.
                fab2.setVisibility(0);
                CompatSwipeRefreshLayout swipeRefresh2 = (CompatSwipeRefreshLayout) this.fragment.getView().findViewById(ResourceIds.swipeRefresh);
                Intrinsics.checkExpressionValueIsNotNull(swipeRefresh2, "swipeRefresh");
                // If refresh is already off there is nothing left to do; otherwise the break falls
                // through to the disable step below.
                if (!swipeRefresh2.isEnabled()) {
                    return;
                }
                break;
            // Any state other than expanded or collapsed, such as a partly scrolled bar, hides the
            // button like the expanded case but still disables refresh.
            default:
                FloatingActionButton fab3 = (FloatingActionButton) this.fragment.getView().findViewById(ResourceIds.fab);
                Intrinsics.checkExpressionValueIsNotNull(fab3, "fab");
                fab3.setVisibility(8);
                CompatSwipeRefreshLayout swipeRefresh3 = (CompatSwipeRefreshLayout) this.fragment.getView().findViewById(ResourceIds.swipeRefresh);
                Intrinsics.checkExpressionValueIsNotNull(swipeRefresh3, "swipeRefresh");
                if (!swipeRefresh3.isEnabled()) {
                    return;
                }
                break;
        }
        // Reached only from the collapsed and default cases while refresh is still enabled, so
        // refresh always ends up disabled in those states.
        CompatSwipeRefreshLayout swipeRefresh4 = (CompatSwipeRefreshLayout) this.fragment.getView().findViewById(ResourceIds.swipeRefresh);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefresh4, "swipeRefresh");
        swipeRefresh4.setEnabled(false);
    }

    public AppBarStateListener(IndexFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
