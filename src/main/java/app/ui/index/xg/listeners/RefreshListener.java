/*
 * Swipe-to-refresh handler that restarts loading of the RecyclerViewX inside the held
 * XGListFragment's view.
 */
package app.ui.index.xg.listeners;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.index.xg.XGListFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class RefreshListener
implements SwipeRefreshLayout.OnRefreshListener {
  @Override
  public final void onRefresh() {
    // The list is looked up on every refresh, so the fragment's view must exist at that moment.
    View mView = fragment.getView();
    ((RecyclerViewX) mView.findViewById(ResourceIds.recyclerView)).refresh();
  }
  
  public RefreshListener(XGListFragment fragment) {
    this.fragment = fragment;
  }
  
  public final XGListFragment fragment;
}
