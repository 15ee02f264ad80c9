/*
 * Turns pager item clicks into a three-argument callback that receives the position, the banner's
 * item at that position and the clicked view.
 */
package app.share.invite;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.share.BannerFragment;

import org.alnotia.core.widgets.CompatViewPager;

public final class BannerItemClickListener implements CompatViewPager.OnItemClickListener {
   public final  BannerFragment banner;
   public final  Function3 itemClickCallback;

   @Override
   public void onItemClick(PagerAdapter adapter, int position, View itemView) {
      Intrinsics.checkParameterIsNotNull(adapter, "adapter");
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      // Arguments reach the callback in the order position, item, view, and the item comes from
      // the banner's getItem rather than from the adapter passed in.
      this.itemClickCallback.invoke(position, this.banner.getItem(position), itemView);
   }

   public BannerItemClickListener(BannerFragment banner, Function3 itemClickCallback) {
      this.banner = banner;
      this.itemClickCallback = itemClickCallback;
   }
}
