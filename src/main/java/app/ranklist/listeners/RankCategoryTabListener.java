/*
 * Handles the category tabs of the rank list main fragment. Selecting a tab restyles it, finds the
 * category id at the same index in the fragment's HomeCategoryModel, and makes the list fragment
 * reload for that category with the fragment's current from and type. Unselecting restores the
 * normal style, and reselecting does nothing.
 */
package app.ranklist.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.newModel.HomeCategoryModel;
import com.jr.android.ui.common.ranklist.RankListMainFragment;

public final class RankCategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final RankListMainFragment fragment;

    public RankCategoryTabListener(RankListMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "p0");
        this.fragment.changeTabSelect(tab);
        HomeCategoryModel model = this.fragment.getModel();
        // Tabs must not become selectable before the category model has loaded; a null model
        // throws here.
        if (model == null) {
            Intrinsics.throwNpe();
        }
        // The tab position indexes model.data directly, so the tabs must match the category list
        // in count and order. For example, tab 2 uses data.get(2).category_id.
        String ctype = model.data.get(tab.getPosition()).category_id;
        Intrinsics.checkExpressionValueIsNotNull(ctype, "ctype");
        this.fragment.getRankListListFragment().setType(this.fragment.getFrom(), this.fragment.getType(), ctype);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "p0");
        this.fragment.changeTabNormal(tab);
    }
}
