/*
 * Swipe-to-refresh listener that reloads the RemoteFreePostActivity list on each pull by calling
 * refresh() on the activity's RecyclerViewX.
 */
package app.ui.remotefree;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class RemoteFreeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RemoteFreePostActivity activity;

    public RemoteFreeRefreshListener(RemoteFreePostActivity remoteFreePostActivity) {
        this.activity = remoteFreePostActivity;
    }

    @Override
    public final void onRefresh() {
        // The view is looked up on every pull instead of being cached, so the refresh always goes
        // to the view the activity currently holds.
        RecyclerViewX recyclerViewX = (RecyclerViewX) this.activity.findViewById(ResourceIds.recyclerView);
        recyclerViewX.refresh();
    }
}
