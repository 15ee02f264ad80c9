/*
 * Handles pull-to-refresh on the JHS list: it resets the fragment's page to 1, then makes the
 * RecyclerViewX refresh, so the new request's params read page 1.
 */
package app.jhs.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.common.jhs.JHSListFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class JHSListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final JHSListFragment fragment;

    public JHSListRefreshListener(JHSListFragment jHSListFragment) {
        this.fragment = jHSListFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.setPage(1);
        ((RecyclerViewX) this.fragment.getView().findViewById(ResourceIds.recyclerView)).refresh();
    }
}
