/*
 * Toggles the check state of the list on the visible tab by reading the pager's current page. It
 * asks the collect fragment or the footer fragment to flip its state.
 */
package app.collect.callbacks;

import android.view.View;

import app.ResourceIds;

import com.jr.android.ui.collect.CollectActivity;

import org.alnotia.core.widgets.TabFragmentViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class CollectTabToggleClickListener implements View.OnClickListener {

    public final CollectActivity activity;

    public CollectTabToggleClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    // Toggles the check state of whichever tab's fragment is currently shown.
    @Override
    public final void onClick(View it) {
        TabFragmentViewPager fvp = activity.findViewById(ResourceIds.tabFvp);
        Intrinsics.checkExpressionValueIsNotNull(fvp, "tabFvp");
        // Page 0 maps to the collect fragment; any other page index goes to the footer fragment.
        if (fvp.getCurrentItem() == 0) {
            activity.getCollectFragment().setCheck();
        } else {
            activity.getFooterFragment().setCheck();
        }
    }
}
