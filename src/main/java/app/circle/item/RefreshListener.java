/*
 * A swipe-to-refresh listener that reloads by calling the fragment's start method each time the
 * user pulls to refresh.
 */
package app.circle.item;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.circle.item3.CircleItemFragment3;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final CircleItemFragment3 fragment;

   public RefreshListener(CircleItemFragment3 fragment) {
      super();
      this.fragment = fragment;
   }

   public final void onRefresh() {
      this.fragment.start();
   }
}
