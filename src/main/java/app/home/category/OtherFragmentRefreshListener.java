/*
 * Pull-to-refresh handler for OtherFragment that finds its bottomRv RecyclerViewX and calls its
 * refresh method.
 */
package app.home.category;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.index.first.OtherFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class OtherFragmentRefreshListener
    implements SwipeRefreshLayout.OnRefreshListener {

  public final OtherFragment fragment;

  public OtherFragmentRefreshListener(OtherFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onRefresh() {
    // The view is looked up on every pull, so the fragment's view must exist and contain bottomRv.
    RecyclerViewX recyclerViewX = fragment.getView()
        .findViewById(ResourceIds.bottomRv);
    recyclerViewX.refresh();
  }
}
