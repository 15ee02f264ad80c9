/*
 * Keeps a banner's auto-scroll running after its adapter data changes: each change notification
 * refreshes the banner, then restarts its scrolling.
 */
package app.share.invite;

import android.database.DataSetObserver;

import com.jr.android.ui.share.BannerFragment;

public final class BannerDataObserver extends DataSetObserver {
   public final  BannerFragment banner;

   @Override
   public void onChanged() {
      super.onChanged();
         this.banner.onDataChanged();
         this.banner.startAutoScroll();
   }

   public BannerDataObserver(BannerFragment banner) {
      this.banner = banner;
   }
}
