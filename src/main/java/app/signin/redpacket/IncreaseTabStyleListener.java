/*
 * Restyles the custom views of the increase screen's tabs as the selection moves. The newly
 * selected tab gets a bold dark title and a visible indicator, and the tab being left gets a
 * normal grey title and a hidden indicator. Null tabs and tabs without a custom view are left
 * untouched, and reselection changes nothing. Title and indicator are looked up inside each tab's
 * custom view through the activity's getView helper, so every custom view must contain views with
 * the titleTv and indicatorTv ids.
 */
package app.signin.redpacket;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.signinRedpacket.IncreaseActivity;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.base.activities.ThemeActivity;

public final class IncreaseTabStyleListener implements TabLayout.OnTabSelectedListener {
    public final IncreaseActivity activity;

    public IncreaseTabStyleListener(IncreaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            if (tab.getCustomView() != null) {
                ThemeActivity themeActivity = this.activity;
                View customView = tab.getCustomView();
                if (customView == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
                // The cast assumes the view under titleTv is a TextView; any other view type
                // throws ClassCastException.
                TextView textView = (TextView) themeActivity.getView(R.id.titleTv, customView);
                ThemeActivity themeActivity2 = this.activity;
                View customView2 = tab.getCustomView();
                if (customView2 == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(customView2, "customView!!");
                TextView textView2 = (TextView) themeActivity2.getView(R.id.indicatorTv, customView2);
                textView2.setVisibility(View.GONE);
                // Style 0 is Typeface.NORMAL; the selected branch uses 1, which is Typeface.BOLD.
                textView.setTypeface(Typeface.defaultFromStyle(0));
                // The unselected title uses grey #999999, against the darker #333333 of the
                // selected one.
                textView.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            if (tab.getCustomView() != null) {
                ThemeActivity themeActivity = this.activity;
                View customView = tab.getCustomView();
                if (customView == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(customView, "customView!!");
                TextView textView = (TextView) themeActivity.getView(R.id.titleTv, customView);
                ThemeActivity themeActivity2 = this.activity;
                View customView2 = tab.getCustomView();
                if (customView2 == null) {
                    Intrinsics.throwNpe();
                }
                Intrinsics.checkExpressionValueIsNotNull(customView2, "customView!!");
                TextView textView2 = (TextView) themeActivity2.getView(R.id.indicatorTv, customView2);
                textView2.setVisibility(View.VISIBLE);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setTypeface(Typeface.defaultFromStyle(1));
            }
        }
    }
}
