/*
 * Switches the rush goods list to the category of the selected tab.
 */
package app.rush;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.rush.RushFragment;

public final class RushTabListener implements TabLayout.OnTabSelectedListener {

    public final RushFragment fragment;

    public RushTabListener(RushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's tag holds the category id; a tab with no tag gives the text "null" through
        // String.valueOf.
        fragment.setCId(String.valueOf(tab.getTag()));
        fragment.setPage(1);
        // Both adapters are emptied before the request, so items of the old category do not stay
        // above the new first page.
        fragment.getGoodsTopAdapter().removeAll();
        fragment.getGoodsAdapter().removeAll();
        fragment.getPresenter()
                .requestGoodsData(
                        fragment.getPage(),
                        fragment.getCId()
                );
    }
}
