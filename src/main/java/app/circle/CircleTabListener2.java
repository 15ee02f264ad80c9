/*
 * Forwards TabLayout selection changes to CircleItemFragment2. The tab gaining selection goes to
 * changeTabSelect and the one losing it goes to changeTabNormal. Reselection is ignored.
 */
package app.circle;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.circle.CircleItemFragment2;

public final class CircleTabListener2  implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabReselected( TabLayout.Tab tab) {
       }

    @Override
    public void onTabSelected( TabLayout.Tab tab) {
    // A null tab is skipped here and in onTabUnselected.
    if (tab != null) { this.fragment.changeTabSelect(tab);}
    }

    @Override
    public void onTabUnselected( TabLayout.Tab tab) {
        if (tab != null) { this.fragment.changeTabNormal(tab);}
    }

    public final CircleItemFragment2 fragment;

    public CircleTabListener2(final CircleItemFragment2 fragment){
            this.fragment=fragment;
    }

}
