/*
 * Records the selected tab's tag as the activity's category id without starting a search.
 */
package app.search;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.search.SearchActivity;

public final class SearchTabListener implements TabLayout.OnTabSelectedListener {

    public final SearchActivity activity;

    public SearchTabListener(SearchActivity activity) {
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
        // A tab without a tag stores the text "null", because String.valueOf turns a null tag into
        // text.
        activity.categoryId = String.valueOf(tab.getTag());
    }
}
