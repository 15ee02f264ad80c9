/*
 * Switches the BY main activity between its two content fragments when a tab is selected. One
 * fragment is hidden and the other shown in a single transaction, so both stay added and keep
 * their state. Reselection and unselection are ignored.
 */
package app.promo.list;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.common.by.BYMainActivity;
import com.jr.android.ui.common.by.BYMainFragment;

public final class BYMainTabListener implements TabLayout.OnTabSelectedListener {
    public final BYMainActivity activity;

    public BYMainTabListener(BYMainActivity byMainActivity) {
        this.activity = byMainActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentTransaction fragmentTransaction;
        BYMainFragment fragmentToShow;
        Integer num = tab == null ? null : tab.getPosition();
        // Tab 0 shows the TB fragment, any other tab (or none) the PDD fragment
        if (num == null || num.intValue() != 0) {
            fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction().hide(this.activity.getTbFragment());
            fragmentToShow = this.activity.getPddFragment();
        } else {
            fragmentTransaction = this.activity.getSupportFragmentManager().beginTransaction().hide(this.activity.getPddFragment());
            fragmentToShow = this.activity.getTbFragment();
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state, at the cost of the change being lost if that state is later restored.
        fragmentTransaction.show(fragmentToShow).commitAllowingStateLoss();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
