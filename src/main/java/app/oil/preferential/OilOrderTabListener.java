/*
 * Restyles the custom tab views of the oil order screen as the selection moves. The newly selected
 * tab gets a colored title and a shown indicator, while the tab it replaces returns to a black
 * title with the indicator removed. Both views are found inside the tab's custom view through the
 * activity's getView, so tabs built without a custom view are skipped. Reselecting a tab changes
 * nothing.
 */
package app.oil.preferential;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.oilPreferential.OilOrderActivity;
import com.juzhe.www.R;

import org.alnotia.core.base.activities.ThemeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OilOrderTabListener implements TabLayout.OnTabSelectedListener{

    public final OilOrderActivity activity;

    public OilOrderTabListener(OilOrderActivity activity){
        this.activity = activity;
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Only checks the argument; a reselected tab already carries the styling from
        // onTabSelected.
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    // the selected tab gets a highlighted title and a visible indicator
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        Intrinsics.checkParameterIsNotNull(tab, "tab");
        if (tab.getCustomView() != null) {
            ThemeActivity themeActivity = this.activity;
            View customView = tab.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
            // Looks up titleTv inside this tab's custom view rather than the activity layout, so
            // only this tab is restyled.
            TextView titleView = (TextView) themeActivity.getView(R.id.titleTv, customView);
            themeActivity = this.activity;
            customView = tab.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
            TextView indicator = (TextView) themeActivity.getView(R.id.indicatorTv, customView);
            titleView.setTextColor(Color.parseColor("#F5173B"));
            indicator.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        // Skips tabs without a custom view, matching onTabSelected so both directions touch the
        // same tabs.
        if (tab.getCustomView() != null) {
            ThemeActivity themeActivity = activity;
            View customView = tab.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
            TextView titleView = (TextView) themeActivity.getView(R.id.titleTv, customView);
            themeActivity = activity;
            customView = tab.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
            TextView indicator = (TextView) themeActivity.getView(R.id.indicatorTv, customView);
            // Uses GONE rather than INVISIBLE, so the indicator also gives up its space in the
            // unselected tab.
            titleView.setTextColor(Color.parseColor("#000000"));
            indicator.setVisibility(View.GONE);
        }

    }
}
