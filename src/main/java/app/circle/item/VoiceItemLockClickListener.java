/*
 * Click listener for a voice item view. When the bean is unlocked, it opens the first carousel
 * entry's H5 page in WebActivity; otherwise it shows a toast saying the user's level has not
 * unlocked the content.
 */
package app.circle.item;

import android.content.Context;
import android.view.View;

import com.jr.android.model.CirItemModel3;
import com.jr.android.ui.WebActivity;

import kotlin.jvm.internal.Intrinsics;
import app.prefs.Toaster;

public final class VoiceItemLockClickListener implements View.OnClickListener {
   public final VoiceItemView host;
   public final CirItemModel3.DataBean bean;

   public VoiceItemLockClickListener(VoiceItemView host, CirItemModel3.DataBean bean) {
      this.host = host;
      this.bean = bean;
   }

   // Opens the first carousel entry unless the content is still locked.
   public final void onClick(View view) {
      // Only an is_lock value of 0 counts as unlocked; any other value, such as 1, takes the toast
      // branch. The unlocked path needs a non-empty carousel.
      if (this.bean.is_lock == 0) {
         WebActivity.Companion companion = WebActivity.Companion;
         Context context = this.host.getContext();
         String title = this.bean.carousel.get(0).title;
         Intrinsics.checkExpressionValueIsNotNull(title, "model.carousel[0].title");
         String url = this.bean.carousel.get(0).h5url;
         companion.startAction(context, title, url);
      } else {
         Toaster.Companion.show("对不起,您的等级未解锁该内容");
      }

   }
}
