/*
 * A click listener that switches the activity's tab pager to page 1, whose fragment
 * TabRefreshLambda resolves through getMainFragment2.
 */
package app.circle.item;

import android.view.View;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.circle.item3.IVMainListActivity;

import org.alnotia.core.widgets.TabFragmentViewPager;

public final class TabOneClick implements View.OnClickListener {
   public final IVMainListActivity activity;

   public TabOneClick(IVMainListActivity activity) {
      super();
      this.activity = activity;
   }

   public final void onClick(View view) {
      // The Kotlin check fails with IllegalStateException if the activity's layout has no tvp
      // view.
      TabFragmentViewPager pager = (TabFragmentViewPager)this.activity.findViewById(ResourceIds.tvp);
      Intrinsics.checkExpressionValueIsNotNull(pager, "tvp");
      pager.setCurrentItem(1);
   }
}
