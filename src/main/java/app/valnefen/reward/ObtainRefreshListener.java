/*
 * Swipe-to-refresh handler for the obtain screen. Each pull finds the list by id in the fragment's
 * root view and asks it to reload.
 */
package app.valnefen.reward;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.valnefen.yyyPlus.ObtainFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class ObtainRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  @Override public final void onRefresh() {
    // The fragment's view must exist for the lookup, and the found view must be a RecyclerViewX
    // for the cast.
    View view = fragment.getView().findViewById(ResourceIds.friendRv);
    ((RecyclerViewX) view).refresh();
  }

  public ObtainRefreshListener(ObtainFragment fragment) {
      this.fragment = fragment;
    }

  public final ObtainFragment fragment;
}
