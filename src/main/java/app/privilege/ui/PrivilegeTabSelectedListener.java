/*
 * Switches the PriviegeFragment brand list to the category held in the selected tab's tag: it
 * stores the tag as cateId and refreshes brankRv. PrivilegeBrandRequestCallback reads cateId when
 * it builds a request. Unlike the PDD tab listener, this one has no tag value that skips the
 * refresh.
 */
package app.privilege.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ResourceIds;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.privilege.PriviegeFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class PrivilegeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PriviegeFragment fragment;

    public PrivilegeTabSelectedListener(PriviegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        this.fragment.setCateId(String.valueOf(tab.getTag()));
        // getView() returns null before the fragment's view is created or after it is destroyed,
        // so a selection at those times throws.
        View rootView = this.fragment.getView();
        ((RecyclerViewX) rootView.findViewById(ResourceIds.brankRv)).refresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }
}
