/*
 * Reloads the vph goods list when a category tab is selected. The tab's tag becomes the activity's
 * category id, the page resets to 1 and the bottom RecyclerViewX is refreshed. A tab tagged "-1"
 * is skipped. Unselect and reselect only check their argument.
 */
package app.ui.wph;

import app.ResourceIds;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.wph.WphActivity;

import org.alnotia.core.widgets.RecyclerViewX;

import kotlin.jvm.internal.Intrinsics;

public final class WphTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final WphActivity activity;


    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }
    public WphTabSelectedListener(WphActivity activity) {
        this.activity = activity;
    }

    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        String tag = String.valueOf(tab.getTag());
        // 1444 is "-1".hashCode() (45*31+49), so the equals check runs only for tags with that
        // hash.
        int hash = tag.hashCode();
        // a tab tagged "-1" does not reload the goods list
        if (hash == 1444) {
            if (tag.equals("-1")) {
                return;
            }
        }

        // The page and category are set before refresh() so the reload requests page 1 of the new
        // category.
        this.activity.page = 1;
        // A tab without a tag becomes the string "null" through String.valueOf.
        this.activity.categoryId = String.valueOf(tab.getTag());
        ((RecyclerViewX)activity.findViewById(ResourceIds.bottomRv)).refresh();
    }
}
