/*
 * Starts a fresh goods list when a tab is selected. The tab's tag is stored as the category id,
 * the page resets to 1, and the adapter's items and footers are cleared. The first page is then
 * requested with the same tag-to-request mapping LoadMoreListener uses for later pages. Unselect
 * and reselect only check their argument.
 */
package app.home;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.index.IndexFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final IndexFragment fragment;

    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        this.fragment.setCId(String.valueOf(tab.getTag()));
        this.fragment.setPage(1);
        // Clearing before the request keeps the new tab's first page from being appended after the
        // old tab's items.
        this.fragment.getAdapter().removeAll();
        this.fragment.getAdapter().removeAllFooterView();
        Object tag = tab.getTag();
        // Negative tags are the fixed tabs; -3 loads free-shipping goods.
        if (Intrinsics.areEqual(tag, -1)) {
            this.fragment.getPresenter().requestGoodsData("1", this.fragment.getPage(), "0");
        } else if (Intrinsics.areEqual(tag, -2)) {
            this.fragment.getPresenter().requestGoodsData("2", this.fragment.getPage(), "0");
        } else if (Intrinsics.areEqual(tag, -3)) {
            this.fragment.getPresenter().requestFreeShipData(this.fragment.getPage());
        } else {
            this.fragment.getPresenter().requestGoodsData("1", this.fragment.getPage(), this.fragment.getCId());
        }
    }

    public TabSelectListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
