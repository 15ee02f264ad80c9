/*
 * Advances a banner one page per auto-scroll message, then calls its startAutoScroll again so the
 * cycle continues.
 */
package app.share.invite;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.share.BannerFragment;

public final class BannerHandler extends Handler {
   public final  BannerFragment banner;

   @Override
   public void handleMessage(Message msg) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      // Other message codes, or a fragment no longer attached to an activity, do nothing, so no
      // further step is started from here.
      if(msg.what == BannerFragment.Companion.getAUTO_SCROLL_WHAT() && this.banner.getActivity() != null) {
            this.banner.getViewPager().setCurrentItem(this.banner.nextPosition());
            this.banner.startAutoScroll();
         }

   }

   public BannerHandler(BannerFragment banner) {
      this.banner = banner;
   }
}
