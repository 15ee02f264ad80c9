/*
 * Keeps the JHS activity's category tabs and its list fragment in step. The tab losing selection
 * and the tab gaining it are restyled through the activity, and the newly selected tab's category
 * id is passed to the list fragment. Reselecting the current tab does nothing.
 */
package app.jhs.listeners;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.newModel.HomeCategoryModel;
import com.jr.android.ui.common.jhs.JHSListFragment;
import com.jr.android.ui.common.jhs.JHSMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class JHSTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final JHSMainActivity activity;

    public JHSTabSelectedListener(JHSMainActivity jHSMainActivity) {
        this.activity = jHSMainActivity;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "p0");
        this.activity.changeTabSelect(tab);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "p0");
        this.activity.changeTabNormal(tab);
        HomeCategoryModel model = this.activity.getModel();
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The tab position indexes model.data, so the tabs must be built in that list's order. If
        // the model is not yet loaded, a NullPointerException is thrown above.
        String categoryId = model.data.get(tab.getPosition()).category_id;
        JHSListFragment jhsListFragment = this.activity.getJhsListFragment();
        Intrinsics.checkExpressionValueIsNotNull(categoryId, "ctype");
        // Source and type are fixed here; only the category id changes from tab to tab.
        jhsListFragment.setType("haodanku", "4", categoryId);
    }
}
