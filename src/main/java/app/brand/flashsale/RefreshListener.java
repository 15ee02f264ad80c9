/*
 * On a swipe refresh, resets the activity's page counter to 1 before telling the recycler view to
 * refresh, so the brand list request starts again from the first page.
 */
package app.brand.flashsale;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.index.bigFlashSale.BFSActivity;

import org.alnotia.core.widgets.RecyclerViewX;

import app.ResourceIds;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BFSActivity activity;

    public RefreshListener(BFSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.setNextPage(1);
        ((RecyclerViewX) activity.findViewById(ResourceIds.recyclerView)).refresh();
    }
}
