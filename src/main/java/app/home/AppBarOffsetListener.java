/*
 * Fades the home toolbar in as the app bar scrolls, and allows pull-to-refresh only while the
 * header is fully expanded. Each offset change is turned into an alpha from 0 to 255 and stored on
 * the fragment. The top toolbar is then painted with the fragment's title color at the alpha read
 * back from the fragment.
 */
package app.home;

import android.graphics.Color;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.jr.android.ui.index.IndexFragment;
import app.util.AppUtils;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;
import org.alnotia.core.widgets.ProgressBarHorizontal;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final IndexFragment fragment;

    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The title color is split into an array whose indexes 0, 1 and 2 are used below as red,
        // green and blue.
        Integer[] integers = AppUtils.INSTANCE.toRGB(this.fragment.getTitleColor());
        // Toolbar alpha grows from 0 to 255 while the header background scrolls out of view.
        float alpha = 0;
        // An offset of 0 means the header is fully expanded, so alpha stays 0 and the toolbar is
        // transparent.
        if (Math.abs(verticalOffset) > 0) {
            if (Math.abs(verticalOffset) > 0) {
                ProgressBarHorizontal topBg = (ProgressBarHorizontal) fragment.getView().findViewById(ResourceIds.topBg);
                Intrinsics.checkExpressionValueIsNotNull(topBg, "topBg");
                // Inside the background's height the alpha scales linearly. For example, an offset
                // of -60 with a 120 px background gives 60/120*255 = 127.5, which is cast to 127
                // when painted. Any offset beyond the height is clamped to 255.
                if (Math.abs(verticalOffset) <= topBg.getHeight()) {
                    float f = (float) Math.abs(verticalOffset);
                    ProgressBarHorizontal topBg2 = (ProgressBarHorizontal) fragment.getView().findViewById(ResourceIds.topBg);
                    Intrinsics.checkExpressionValueIsNotNull(topBg2, "topBg");
                    alpha = (f / ((float) topBg2.getHeight())) * (float) 255;
                } else {
                    alpha = 255;
                }
            } else {
                alpha = 255;
            }
        }
        fragment.setAlpha(alpha);
        CompatSwipeRefreshLayout swipeRefresh = (CompatSwipeRefreshLayout) fragment.getView().findViewById(ResourceIds.swipeRefresh);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefresh, "swipeRefresh");
        // Refresh is enabled only at an offset of exactly 0, so a downward pull refreshes only
        // when the header is fully open.
        swipeRefresh.setEnabled(verticalOffset == 0);
        ((Toolbar) fragment.getView().findViewById(ResourceIds.topToolbar)).setBackgroundColor(Color.argb((int) fragment.getAlpha(), integers[0].intValue(), integers[1].intValue(), integers[2].intValue()));
    }

    public AppBarOffsetListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
