/*
 * Toggles the look of home tabs that have a custom view. On select it marks the title and subtitle
 * text views selected and makes the indicator visible. On unselect it clears both and removes the
 * indicator. Reselect changes nothing. Each custom view must contain views with the ids titleTv,
 * subTitleTv and indicatorTv.
 */
package app.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabStyleListener implements TabLayout.OnTabSelectedListener {

    /**
     * Setting selected lets selector drawables or color state lists in the tab layout switch to
     * their selected state.
     */
    public void onTabSelected(TabLayout.Tab item) {
        // Null tabs and tabs without a custom view are skipped and keep their default look.
        if (item != null && item.getCustomView() != null) {
            // The custom view is read again before each lookup, and a null at any of those reads
            // throws NullPointerException.
            View customView = item.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            TextView titleTv = (TextView) customView.findViewById(R.id.titleTv);
            customView = item.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            TextView subTitleTv = (TextView) customView.findViewById(R.id.subTitleTv);
            customView = item.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            TextView indicatorTv = (TextView) customView.findViewById(R.id.indicatorTv);
            // A missing id throws IllegalStateException at its check. Views already updated before
            // that check keep their new state.
            Intrinsics.checkExpressionValueIsNotNull(titleTv, "titleTv");
            titleTv.setSelected(true);
            Intrinsics.checkExpressionValueIsNotNull(subTitleTv, "subTitleTv");
            subTitleTv.setSelected(true);
            Intrinsics.checkExpressionValueIsNotNull(indicatorTv, "indicatorTv");
            // 0 is View.VISIBLE.
            indicatorTv.setVisibility(0);
        }

    }

    /**
     * Mirrors onTabSelected with the opposite states, so switching tabs restores the previous
     * tab's unselected look.
     */
    public void onTabUnselected(TabLayout.Tab item) {
        if (item != null && item.getCustomView() != null) {
            View customView = item.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            TextView titleTv = (TextView) customView.findViewById(R.id.titleTv);
            customView = item.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            TextView subTitleTv = (TextView) customView.findViewById(R.id.subTitleTv);
            customView = item.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
            }

            TextView indicatorTv = (TextView) customView.findViewById(R.id.indicatorTv);
            Intrinsics.checkExpressionValueIsNotNull(titleTv, "titleTv");
            titleTv.setSelected(false);
            Intrinsics.checkExpressionValueIsNotNull(subTitleTv, "subTitleTv");
            subTitleTv.setSelected(false);
            Intrinsics.checkExpressionValueIsNotNull(indicatorTv, "indicatorTv");
            // 8 is View.GONE, so the hidden indicator takes no layout space.
            indicatorTv.setVisibility(8);
        }

    }

    /**
     * Reselecting a tab leaves its styles unchanged.
     */
    public void onTabReselected(TabLayout.Tab item) {
    }
}
