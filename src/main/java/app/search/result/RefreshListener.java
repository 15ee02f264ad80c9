/*
 * Forwards a swipe-to-refresh gesture to the bottomRv list.
 */
package app.search.result;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.searchResult.SearchResultActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchResultActivity activity;

    public RefreshListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    /**
     * Looks up bottomRv on each gesture and calls its refresh; searchModel is not touched here.
     */
    @Override
    public final void onRefresh() {
        ((RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv)).refresh();
    }
}
