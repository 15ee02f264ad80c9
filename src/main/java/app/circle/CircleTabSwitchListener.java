/*
 * Switches CircleFragment between its two modes when a top tab is picked. A tag of "1" enters
 * explosive-products mode, requests page 1 of products and hides the category tab layout; "2" and
 * "3" leave that mode and request the categories.
 */
package app.circle;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.circle.CircleFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ResourceIds;

public final class CircleTabSwitchListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        // String.valueOf maps a null tag to "null", which matches no case, so such a tab does
        // nothing.
        switch(String.valueOf(tab.getTag())) {
            case "1":
                this.fragment.page = 1;
                this.fragment.isExplosive = true;
                this.fragment.switchToExplosive();
                // page is set to 1 again after switchToExplosive, so the request asks for page 1
                // whatever that call did to it.
                this.fragment.page = 1;
                this.fragment.getPresenter().requestExplosiveProducts(this.fragment.categoryId, this.fragment.page);
                TabLayout tabLayout = (TabLayout)this.fragment.getView().findViewById(ResourceIds.tabLayout);
                Intrinsics.checkExpressionValueIsNotNull(tabLayout, "tabLayout");
                // 8 is View.GONE, so the hidden category tabs also take up no space.
                tabLayout.setVisibility(8);
                break;
            case "2":
            case "3":
                this.fragment.page = 1;
                this.fragment.isExplosive = false;
                // Only isExplosive and page change before the categories are requested.
                this.fragment.getPresenter().requestCategory();
                return;
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    public CircleTabSwitchListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public final CircleFragment fragment;
}
