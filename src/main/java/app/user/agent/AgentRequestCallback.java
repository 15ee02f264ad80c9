/*
 * Request callback for the area-agent activity that mirrors the request on the activity's
 * swipe-refresh spinner. The spinner turns on in onStart and off in onEnd. A successful payload is
 * forwarded to the activity's requestSuc.
 */
package app.user.agent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.model.QuYuDaiLiModel;
import com.jr.android.ui.user.QuYuDaiLiActivity;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.net.callback.JsonCallback;

public final class AgentRequestCallback extends JsonCallback<QuYuDaiLiModel.DataBean> {
   public final QuYuDaiLiActivity activity;

   public AgentRequestCallback(QuYuDaiLiActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void suc(QuYuDaiLiModel.DataBean value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.activity.requestSuc(value);
   }

   @Override
   public void onStart() {
      // The cast requires the refreshLayout view to be a CompatSwipeRefreshLayout. The not-null
      // check fails fast if the activity's layout has no such view.
      SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) this.activity.findViewById(ResourceIds.refreshLayout);
      Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
      refreshLayout.setRefreshing(true);
   }

   @Override
   public void onEnd() {
      SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) this.activity.findViewById(ResourceIds.refreshLayout);
      Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
      // Clears the spinner set in onStart. Without this, the indicator would keep spinning after
      // the response.
      refreshLayout.setRefreshing(false);
   }
}
