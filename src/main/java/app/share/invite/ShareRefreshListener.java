/*
 * Turns each pull-to-refresh gesture on the share screen into a new call to the activity's
 * requestData.
 */
package app.share.invite;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.share.ShareActivity;

public final class ShareRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final  ShareActivity activity;

   @Override
   public final void onRefresh() {
      this.activity.requestData();
   }

   public ShareRefreshListener(ShareActivity activity) {
      this.activity = activity;
   }
}
