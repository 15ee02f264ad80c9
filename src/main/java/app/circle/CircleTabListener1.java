/*
 * Forwards TabLayout selection changes to CircleItemFragment1 so it can restyle its tabs. The
 * newly selected tab goes to changeTabSelect and the tab losing selection goes to changeTabNormal.
 * Reselecting the same tab does nothing.
 */
package app.circle;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.circle.CircleItemFragment1;

public final class CircleTabListener1  implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabReselected( TabLayout.Tab tab) {
            }

    @Override
    public void onTabSelected( TabLayout.Tab tab) {
        // A null tab is skipped instead of reaching the fragment.
        if(tab!=null) fragment.changeTabSelect(tab);
    }

    @Override
    public void onTabUnselected( TabLayout.Tab tab) {
        if(tab!=null) fragment.changeTabNormal(tab);
    }

    public final CircleItemFragment1 fragment;

    public CircleTabListener1(final CircleItemFragment1 fragment){
        this.fragment =fragment;
    }

}
