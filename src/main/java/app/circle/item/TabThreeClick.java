/*
 * A click listener that switches the activity's tab pager to page 3, whose fragment
 * TabRefreshLambda resolves through getMainFragment4.
 */
package app.circle.item;

import android.view.View;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.circle.item3.IVMainListActivity;

import org.alnotia.core.widgets.TabFragmentViewPager;

public final class TabThreeClick implements View.OnClickListener {
   public final IVMainListActivity activity;

   public TabThreeClick(IVMainListActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      TabFragmentViewPager pager = (TabFragmentViewPager)this.activity.findViewById(ResourceIds.tvp);
      // The Kotlin check fails with IllegalStateException if the activity's layout has no tvp
      // view.
      Intrinsics.checkExpressionValueIsNotNull(pager, "tvp");
      pager.setCurrentItem(3);
   }
}
