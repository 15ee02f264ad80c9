/*
 * Two-argument callback taking an action and an Intent that, whatever they contain, switches the
 * home fragment's tab strip back to its first tab.
 */
package app.home;

import android.content.Intent;

import app.ResourceIds;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.index.HomeFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabSelectAction extends Lambda implements Function2 {
    public final HomeFragment fragment;

    public TabSelectAction(HomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object action, Object intent) {
        return invoke((String) action, (Intent) intent);
    }

    public final boolean invoke(String action, Intent intent) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        TabLayout tabLayout = (TabLayout) fragment.getView().findViewById(ResourceIds.tabLayoutX);
        // 第一个tabPositon=0
        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(0);
            // getTabAt can return null, so the tab is checked before select is called.
            if (tabAt != null) {
                tabAt.select();
            }
        }
        // Returns false in every case.
        return false;
    }
}
