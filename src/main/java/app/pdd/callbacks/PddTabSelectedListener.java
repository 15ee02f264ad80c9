/*
 * Switches the PddActivity goods list to the category stored in the selected tab's tag. On
 * selection it resets pageNumber to 1, stores the tag as categoryId and refreshes the bottomRv
 * list. Reselecting or unselecting a tab does nothing.
 */
package app.pdd.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.ResourceIds;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.pdd.PddActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class PddTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PddActivity activity;

    public PddTabSelectedListener(PddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        // a tab tagged "-1" does not reload the list
        if (!String.valueOf(tab.getTag()).equals("-1")) {
            // pageNumber is reset before the refresh so that paging starts again from the first
            // page of the new category.
            this.activity.pageNumber = 1;
            this.activity.categoryId = String.valueOf(tab.getTag());
            ((RecyclerViewX) this.activity.findViewById(ResourceIds.bottomRv)).refresh();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
    }
}
