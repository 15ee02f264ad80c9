/*
 * Drives the invite share request for the share activity. The refresh spinner is shown when the
 * request starts and hidden when it ends. A successful response goes to requestDataSuc, and any
 * other response shows a load-failure toast.
 */
package app.share.invite;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.BaseActivity;
import com.jr.android.newModel.ShareInvite2Model;
import com.jr.android.ui.share.ShareActivity;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

import app.upload.listener.ResponseCallback;

public final class ShareInviteCallback extends ResponseCallback<ShareInvite2Model> {
   public final  ShareActivity activity;

   @Override
   public void onStart() {
      CompatSwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout)this.activity.findViewById(ResourceIds.refreshLayout);
      Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
      refreshLayout.setRefreshing(true);
   }

   @Override
   public void onEnd() {
      CompatSwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout)this.activity.findViewById(ResourceIds.refreshLayout);
      Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
      refreshLayout.setRefreshing(false);
   }

   @Override
   public void onResponse(ShareInvite2Model t) {
      // A null model or any code other than getSUC() counts as failure, so such a response only
      // shows the toast and leaves the current data in place.
      if(t != null && t.getCode() == BaseActivity.Companion.getSUC()) {
         this.activity.requestDataSuc(t);
      } else {
         this.activity.toast("加载失败");
      }

   }

   @Override
   public void onFailure(Throwable e, boolean isNetWork) {
      // Errors, network or not, only have the throwable checked and show nothing to the user here.
      Intrinsics.checkParameterIsNotNull(e, "e");
   }

   public ShareInviteCallback(ShareActivity activity) {
      this.activity = activity;
   }
}
