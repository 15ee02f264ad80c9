/*
 * Two-argument Kotlin function object that checks its action and intent for null and otherwise
 * ignores them. It selects tab 0 of the fragment's tab layout, found through
 * ResourceIds.tabLayoutX.
 */
package app.home.index.presenter;

import android.content.Intent;

import app.ResourceIds;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.index.home.HomeIndexFragment;

/**
 * Selects the first tab of the fragment's tab layout.
 */
public final class FirstTabSelector extends Lambda implements Function2 {
    public final HomeIndexFragment fragment;

    public FirstTabSelector(HomeIndexFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object action, Object intent) {
        // Bridges the untyped Function2 call to the typed overload; arguments of other types fail
        // with ClassCastException.
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        // getView() is used without a check, so the fragment's view must exist when this runs.
        TabLayout mTabs = (TabLayout)fragment.getView().findViewById(ResourceIds.tabLayoutX);
        // A missing layout or one with no tabs leaves the selection as it was.
        if (mTabs != null && mTabs.getTabCount() > 0) {
            TabLayout.Tab tab = mTabs.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }

        // The result is false whether or not a tab was selected.
        return false;
    }
}
