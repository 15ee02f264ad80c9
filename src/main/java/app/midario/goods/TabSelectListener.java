/*
 * When a category tab is selected, stores the tab's tag as the activity's category id and reloads
 * the list. Unselect and reselect do nothing, so tapping the tab that is already selected does not
 * reload.
 */
package app.midario.goods;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.tmgj.TMGJActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final TMGJActivity activity;

    public TabSelectListener(TMGJActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "p0");
        // String.valueOf turns a missing tag into the text "null", which is then sent as cid.
        activity.cid = String.valueOf(tab.getTag());
        activity.refreshData();
    }
}
