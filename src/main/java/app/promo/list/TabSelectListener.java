/*
 * Keeps the BY main fragment's category tabs and its list fragment in step. The outgoing and
 * incoming tabs are restyled through the fragment. The selected tab's category id is then passed
 * to the list fragment's setType, together with the fragment's current from and type values.
 * Reselecting a tab does nothing.
 */
package app.promo.list;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.newModel.HomeCategoryModel;
import com.jr.android.ui.common.by.BYListFragment;
import com.jr.android.ui.common.by.BYMainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final BYMainFragment fragment;

    public TabSelectListener(BYMainFragment bYMainFragment) {
        this.fragment = bYMainFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "p0");
        this.fragment.changeTabSelect(tab);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "p0");
        this.fragment.changeTabNormal(tab);
        HomeCategoryModel model = this.fragment.getModel();
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The tab's position indexes model.data, so the tabs must follow that list's order; with
        // no model loaded, a NullPointerException is thrown above instead.
        String categoryId = model.data.get(tab.getPosition()).category_id;
        BYListFragment byListFragment = this.fragment.getByListFragment();
        // from and type are read from the fragment on every selection, so any change to them takes
        // effect at the next tab switch.
        String from = this.fragment.getFrom();
        String type = this.fragment.getType();
        Intrinsics.checkExpressionValueIsNotNull(categoryId, "ctype");
        byListFragment.setType(from, type, categoryId);
    }
}
