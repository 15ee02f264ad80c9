/*
 * One-argument Kotlin function object for the XGActivity header: by the clicked view's id it
 * switches the activity's TabFragmentViewPager to the matching page.
 */
package app.ui.index.xg.listeners;

import android.view.View;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.juzhe.www.R;
import com.jr.android.ui.index.xg.XGActivity;

import org.jetbrains.annotations.NotNull;
import org.alnotia.core.widgets.TabFragmentViewPager;

public final class TabSwitchClickAction
extends Lambda
implements Function1 {
    public final void invoke(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        TabFragmentViewPager tabFvp;
        // Mapping: xgTv goes to page 0, rankTv to page 1 and sellTv to page 2; a view with any
        // other id changes nothing.
        switch (view.getId()) {
            case R.id.sellTv:
                // The pager is looked up on each click and checked for null, so a layout without
                // it makes the click throw.
                tabFvp = activity.findViewById(ResourceIds.tabFvp);
                Intrinsics.checkExpressionValueIsNotNull(tabFvp, "tabFvp");
                tabFvp.setCurrentItem(2);
                break;

            case R.id.rankTv:
                tabFvp = activity.findViewById(ResourceIds.tabFvp);
                Intrinsics.checkExpressionValueIsNotNull(tabFvp, "tabFvp");
                tabFvp.setCurrentItem(1);
                break;

            case R.id.xgTv:
                tabFvp = activity.findViewById(ResourceIds.tabFvp);
                Intrinsics.checkExpressionValueIsNotNull(tabFvp, "tabFvp");
                tabFvp.setCurrentItem(0);
                break;
        }
    }

    /**
     * Untyped entry point: casts the argument to View and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    public TabSwitchClickAction(XGActivity $outer) {
        super(1);
        this.activity = $outer;
    }

    public final XGActivity activity;
}
