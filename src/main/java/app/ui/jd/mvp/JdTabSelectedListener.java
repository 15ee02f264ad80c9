/*
 * Tab listener for JDActivity that reloads the goods list when a category tab is chosen;
 * reselecting or leaving a tab does nothing.
 */
package app.ui.jd.mvp;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.jd.JDActivity;

import org.jetbrains.annotations.NotNull;
import org.alnotia.core.widgets.RecyclerViewX;

public final class JdTabSelectedListener
  implements TabLayout.OnTabSelectedListener {
  @Override
  public void onTabReselected(@NotNull TabLayout.Tab tab) {
    Intrinsics.checkParameterIsNotNull(tab, "tab");
  }
  
  @Override
  public void onTabSelected(@NotNull TabLayout.Tab tab) {
    Intrinsics.checkParameterIsNotNull(tab, "tab");
    // Paging is reset to 1 and the tab's tag stored as the category before the refresh, so a
    // request built from these fields, as JdGoodsAdapterCallback.params does, sees the new values;
    // a tab without a tag stores the string "null".
    activity.page = 1;
    activity.categoryId = String.valueOf(tab.getTag());
    RecyclerViewX bottomRvX = activity.findViewById(ResourceIds.bottomRv);
    bottomRvX.refresh();
  }
  
  @Override
  public void onTabUnselected(@NotNull TabLayout.Tab tab) {
    Intrinsics.checkParameterIsNotNull(tab, "tab");
  }
  
  public JdTabSelectedListener(JDActivity activity) {
    this.activity = activity;
  }
  
  public final JDActivity activity;
}
