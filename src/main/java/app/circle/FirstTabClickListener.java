/*
 * Click handler that moves CircleMainFragment's tab pager to its first page, index 0.
 */
package app.circle;

import android.view.View;

import com.jr.android.ui.circle.CircleMainFragment;

import org.alnotia.core.widgets.TabFragmentViewPager;

import kotlin.jvm.internal.Intrinsics;
import app.ResourceIds;

public final class FirstTabClickListener implements View.OnClickListener {
    public FirstTabClickListener(CircleMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // getView() is used without a null check, so a click must arrive while the fragment has a
        // view; the next line throws if tvp is not found.
        TabFragmentViewPager pager = (TabFragmentViewPager)this.fragment.getView().findViewById(ResourceIds.tvp);
        Intrinsics.checkExpressionValueIsNotNull(pager, "tvp");
        pager.setCurrentItem(0);
    }

    public final CircleMainFragment fragment;
}
