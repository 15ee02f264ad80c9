/*
 * Switches the order main screen's tab pager to its second page when the second tab is clicked.
 */
package app.order.callbacks;

import android.view.View;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.order.OrderMainActivity;

import org.alnotia.core.widgets.TabFragmentViewPager;

public final class TabSecondClickListener implements View.OnClickListener {
    public final OrderMainActivity activity;

    public TabSecondClickListener(OrderMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TabFragmentViewPager pager = (TabFragmentViewPager) this.activity.findViewById(ResourceIds.tabFvp);
        Intrinsics.checkExpressionValueIsNotNull(pager, "tabFvp");
        // Index 1 pairs with the first tab's 0. If the pager view is missing, the check above
        // throws before this line runs.
        pager.setCurrentItem(1);
    }
}
