/*
 * Restyles the tabs of the privilege list screen as the selection changes. The newly selected tab
 * shows its title in the selected color with its indicator visible; the tab losing selection goes
 * back to the plain title color with its indicator hidden. The title and indicator are looked up
 * inside the tab's custom view through the activity, so tabs without a custom view are left alone.
 */
package app.privilege.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.privilege.PrivilegeListActivity;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

public final class PrivilegeTabSelectionListener implements TabLayout.OnTabSelectedListener {
  public final PrivilegeListActivity activity;

  public PrivilegeTabSelectionListener( PrivilegeListActivity activity ) {
    this.activity = activity;
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
    // Reselecting a tab changes nothing, because its selected styling is already applied.
    Intrinsics.checkParameterIsNotNull(tab, "tab");
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    Intrinsics.checkParameterIsNotNull(tab, "tab");
    if (tab.getCustomView() != null) {
      TextView titleTv = (TextView) activity.getView(R.id.titleTv, tab.getCustomView());
      // The indicator is cast to TextView, so the indicator view in the tab layout must be a
      // TextView or the cast throws.
      View indicatorTv = (TextView) activity.getView(R.id.indicatorTv, tab.getCustomView());
      titleTv.setTextColor(Color.parseColor("#F50E34"));
      indicatorTv.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    Intrinsics.checkParameterIsNotNull(tab, "tab");
    if (tab.getCustomView() != null) {
      TextView titleTv = (TextView) activity.getView(R.id.titleTv, tab.getCustomView());
      View indicatorTv = (TextView) activity.getView(R.id.indicatorTv, tab.getCustomView());
      titleTv.setTextColor(Color.parseColor("#333333"));
      indicatorTv.setVisibility(View.GONE);
    }
  }
}
