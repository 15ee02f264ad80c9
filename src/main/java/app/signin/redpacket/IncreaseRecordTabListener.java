/*
 * When a record tab is selected, stores the tab's tag as the activity's record type and then
 * refreshes the list, so it reloads for that type. Reselecting a tab or leaving one does nothing.
 */
package app.signin.redpacket;

import app.ResourceIds;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.signinRedpacket.IncreaseRecordActivity;

import org.alnotia.core.widgets.RecyclerViewXX;

public final class IncreaseRecordTabListener implements TabLayout.OnTabSelectedListener {
    public final IncreaseRecordActivity activity;

    public IncreaseRecordTabListener(IncreaseRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            // The tab's tag holds the record type
            this.activity.setType(Integer.parseInt(String.valueOf(tab.getTag())));
            ((RecyclerViewXX) this.activity.findViewById(ResourceIds.rvXX)).refresh();
        }
    }
}
