/*
 * The popup's selection callback, which receives the chosen tag string and refreshes the fragment
 * on the activity's current pager page. Pages 0 to 3 map to getMainFragment1 through
 * getMainFragment4.
 */
package app.circle.item;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.circle.item3.IVMainFragment;

import org.alnotia.core.widgets.TabFragmentViewPager;

public final class TabRefreshLambda extends Lambda implements Function1 {
   public final PopupFactory owner;

   public TabRefreshLambda(PopupFactory owner) {
      super(1);
      this.owner = owner;
   }

   public Object invoke(Object tag) {
      this.invoke((String)tag);
      return Unit.INSTANCE;
   }

   public final void invoke(String tag) {
      Intrinsics.checkParameterIsNotNull(tag, "it");
      TabFragmentViewPager pager = (TabFragmentViewPager)this.owner.activity.findViewById(ResourceIds.tvp);
      Intrinsics.checkExpressionValueIsNotNull(pager, "tvp");
      IVMainFragment fragment;
      // Any other page index returns without refreshing. For example, page 2 refreshes
      // getMainFragment3.
      switch(pager.getCurrentItem()) {
      case 0:
         fragment = this.owner.activity.getMainFragment1();
         break;
      case 1:
         fragment = this.owner.activity.getMainFragment2();
         break;
      case 2:
         fragment = this.owner.activity.getMainFragment3();
         break;
      case 3:
         fragment = this.owner.activity.getMainFragment4();
         break;
      default:
         return;
      }

      // The tag is only null-checked and is not passed to refresh, so which option was picked does
      // not reach the fragment.
      fragment.refresh();
   }
}
