/*
 * Tab listener for the brand list that loads brands each time a tab becomes selected, using the
 * tab's tag as the category id. Unselecting and reselecting only check the tab for null.
 */
package brand.list;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.brandList.BrandListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BrandTabListener implements TabLayout.OnTabSelectedListener {


    public BrandTabListener(final BrandListActivity activity) {
        this.activity = activity;
    }
    public final BrandListActivity activity;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab does not reload its brands.
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        // String.valueOf turns a missing tag into the text "null", which is then sent as the
        // category id.
        activity.getPresenter().requestBrandList(String.valueOf(tab.getTag()));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }
}
