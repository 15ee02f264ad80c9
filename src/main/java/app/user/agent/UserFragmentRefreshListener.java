/*
 * Pull-to-refresh listener that reloads the user screen by restarting the fragment's presenter on
 * every swipe.
 */
package app.user.agent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.user.UserFragment;

public final class UserFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final UserFragment fragment;

   @Override
   public final void onRefresh() {
      this.fragment.presenter.start();
   }

   public UserFragmentRefreshListener(UserFragment fragment) {
      this.fragment = fragment;
   }
}
