/*
 * Swipe-to-refresh listener that reloads the SuperBackActivity list on each pull by calling
 * refresh() on the activity's RecyclerViewX.
 */
package app.ui.superback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.index.superBack.SuperBackActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class SuperBackRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SuperBackActivity activity;

    public SuperBackRefreshListener(SuperBackActivity superBackActivity) {
        this.activity = superBackActivity;
    }

    @Override
    public final void onRefresh() {
        // The lookup is repeated on every pull, so the refresh reaches the view the activity holds
        // at that moment rather than a stored reference.
        RecyclerViewX recyclerViewX = (RecyclerViewX) this.activity.findViewById(ResourceIds.recyclerView);
        recyclerViewX.refresh();
    }
}
