/*
 * Function0 that stops a WebFragment's pull-to-refresh spinner. It looks up the refresh layout
 * under the fragment's root view and clears its refreshing state; invoke() wraps this and returns
 * Unit.
 */
package app.launch;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.WebFragment;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

public final class HideRefreshingAction extends Lambda implements Function0 {
    public HideRefreshingAction(WebFragment webFragment) {
        super(0);
        this.fragment = webFragment;
    }

    public final void invokeVoid() {
        SwipeRefreshLayout compatSwipeRefreshLayout = (CompatSwipeRefreshLayout) this.fragment.getView().findViewById(ResourceIds.refreshLayout);
        // The lookup gives null when the layout is not in the view tree, and then nothing happens.
        if (compatSwipeRefreshLayout != null) {
            compatSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final WebFragment fragment;
}
