/*
 * Routes a back button click to the share activity's own onBackPressed, so it acts like the system
 * back key.
 */
package app.share.invite;

import android.view.View;

import com.jr.android.ui.share.ShareActivity;

public final class ShareBackClickListener implements View.OnClickListener {
   public final  ShareActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.onBackPressed();
   }

   public ShareBackClickListener(ShareActivity activity) {
      this.activity = activity;
   }
}
