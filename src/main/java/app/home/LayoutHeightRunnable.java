/*
 * Sizes the home header background image to cover the status bar, a given view, an extra offset,
 * the tab strip and a 4dp margin. It sums measured heights, which are zero before measurement, so
 * it must run after layout.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.ResourceIds;
import app.filter.DensityUtils;
import app.filter.ScreenUtils;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.ui.index.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutHeightRunnable implements Runnable {
    public final View view;
    public final HomeFragment fragment;
    /**
     * Extra pixels added to the height, supplied by the caller.
     */
    public final int offset;

    public LayoutHeightRunnable(View view, HomeFragment fragment, int offset) {
        this.view = view;
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public final void run() {
        View param = view;
        ImageView imageView = (ImageView) fragment.getView().findViewById(ResourceIds.topBgIv);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "topBgIv");
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        ScreenUtils screenUtils = ScreenUtils.INSTANCE;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no host activity; this throws rather than computing a partial
        // height.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // Example: a 72px status bar, a 150px view and an offset of 20 give 242.
        int i = screenUtils.getStatusHeight(activity) + param.getMeasuredHeight() + offset;
        TabLayout tabLayout = (TabLayout) fragment.getView().findViewById(ResourceIds.tabLayoutX);
        Intrinsics.checkExpressionValueIsNotNull(tabLayout, "tabLayoutX");
        // Adding a 126px tab strip gives 368; if 4dp converts to 12px the final height is 380.
        int i2 = i + tabLayout.getMeasuredHeight();
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context context = fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            params.height = i2 + ((int) densityUtils.dip2px(context, 4.0f));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
