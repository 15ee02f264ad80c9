/*
 * Moves the collect screen's tab pager to the first page, index 0, when clicked. It looks up the
 * pager from the activity on each click.
 */
package app.collect.callbacks;

import android.view.View;

import app.ResourceIds;

import com.jr.android.ui.collect.CollectActivity;

import org.alnotia.core.widgets.TabFragmentViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class CollectFirstTabClickListener implements View.OnClickListener {

    public final CollectActivity activity;

    public CollectFirstTabClickListener(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The pager is looked up on every click rather than cached, so the current view is always
        // used.
        TabFragmentViewPager fvp = activity.findViewById(ResourceIds.tabFvp);
        Intrinsics.checkExpressionValueIsNotNull(fvp, "tabFvp");
        fvp.setCurrentItem(0);
    }
}
