/*
 * Tab listener that stores the selected tab's tag as the activity's cid and reloads through
 * refreshData. Unselect and reselect do nothing, so tapping the current tab again triggers no
 * reload.
 */
package app.ui.tmcs;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.tmcs.TMCSActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final TMCSActivity activity;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(@NotNull TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "p0");
        TMCSActivity host = this.activity;
        Object tag = tab.getTag();
        // String.valueOf turns a tab with no tag into the text "null" instead of throwing, and
        // that text becomes the cid.
        host.cid = String.valueOf(tag);
        this.activity.refreshData();
    }

    public TabSelectListener(TMCSActivity activity) {
        this.activity = activity;
    }
}
