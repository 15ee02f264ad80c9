/*
 * Pull-to-refresh listener that reloads the area-agent activity by calling its start() on every
 * swipe.
 */
package app.user.agent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.user.QuYuDaiLiActivity;

public final class AgentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final QuYuDaiLiActivity activity;

   @Override
   public final void onRefresh() {
      this.activity.start();
   }

   public AgentRefreshListener(QuYuDaiLiActivity activity) {
      this.activity = activity;
   }
}
