/*
 * Styles the tabs of the privilege center. A selected tab's title turns bold and its indicator
 * becomes visible; an unselected tab's title returns to normal and its indicator is removed from
 * layout. Both child views are found through the fragment's getView, with the tab's custom view as
 * the root. Tabs without a custom view are left alone, and reselection changes nothing.
 */
package app.privilege.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.privilege.PriviegeCenterFragment;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.fragments.ThemeFragment;

public final class PrivilegeTabListener implements TabLayout.OnTabSelectedListener {
    public final PriviegeCenterFragment fragment;

    public PrivilegeTabListener(PriviegeCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        if (tab.getCustomView() != null) {
            ThemeFragment fragment = this.fragment;
            View customView = tab.getCustomView();
            // The custom view is read again after the check above, so this guards the second read;
            // a view removed in between ends in a NullPointerException.
            if (customView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
            TextView tv = (TextView) fragment.getView(R.id.titleTv, customView);
            fragment = this.fragment;
            customView = tab.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
            // The indicator is cast to TextView, so the layout must use a TextView for
            // indicatorTv.
            View scoreIndicator = (TextView) fragment.getView(R.id.indicatorTv, customView);
            // Style 1 is Typeface.BOLD, and visibility 0 is View.VISIBLE.
            tv.setTypeface(Typeface.defaultFromStyle(1));
            scoreIndicator.setVisibility(0);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        if (tab.getCustomView() != null) {
            ThemeFragment fragment = this.fragment;
            View customView = tab.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
            TextView tv = (TextView) fragment.getView(R.id.titleTv, customView);
            fragment = this.fragment;
            customView = tab.getCustomView();
            if (customView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
            View scoreIndicator = (TextView) fragment.getView(R.id.indicatorTv, customView);
            // Style 0 is Typeface.NORMAL; visibility 8 is View.GONE, so the hidden indicator takes
            // no space.
            tv.setTypeface(Typeface.defaultFromStyle(0));
            scoreIndicator.setVisibility(8);
        }
    }
}
