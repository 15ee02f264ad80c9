/*
 * Swipe-to-refresh handler for the friend list screen. Each pull looks up the list by id in the
 * activity and asks it to reload.
 */
package app.valnefen.reward;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.valnefen.yyyPlus.FriendListActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class FriendListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final FriendListActivity activity;

  @Override public final void onRefresh() {
    // The view under friendRv must be a RecyclerViewX, or the cast below throws.
    View view = activity.findViewById(ResourceIds.friendRv);
    ((RecyclerViewX) view).refresh();
  }

  public FriendListRefreshListener(FriendListActivity activity) {
      this.activity = activity;
    }
}
