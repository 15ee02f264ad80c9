/*
 * Switches the rank list activity between the fragments returned by getTbFragment and
 * getPddFragment, hiding one and showing the other in a single transaction.
 */
package app.ranklist.listeners;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.common.ranklist.RankListMainActivity;

/**
 * 榜单列表展示的 标签监听器，最多是2个才能使用这个
 */
public final class RankTabSwitchListener implements TabLayout.OnTabSelectedListener {

    public final RankListMainActivity activity;

    public RankTabSwitchListener(RankListMainActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Integer position = tab != null ? tab.getPosition() : null;
        // Only position 0 shows the getTbFragment fragment. A null tab, or any other position such
        // as 1, shows the getPddFragment fragment.
        FragmentTransaction ft = (position != null && position == 0) ?
                activity.getSupportFragmentManager().beginTransaction().hide(activity.getPddFragment()).show(activity.getTbFragment()) :
                activity.getSupportFragmentManager().beginTransaction().hide(activity.getTbFragment()).show(activity.getPddFragment());
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost of the change possibly being lost on restore.
        ft.commitAllowingStateLoss();
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
