/*
 * Shows the home menu popup as a drop-down anchored under the add icon, shifted left by 80 dp. The
 * shift is converted to pixels with the hosting activity's density.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.ui.index.IndexFragment;
import com.jr.android.widget.popwindow.HomeMenuPopWindow;

import app.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import app.filter.DensityUtils;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final IndexFragment fragment;

    public final void onClick(View it) {
        HomeMenuPopWindow homeMenuPopWindow = this.fragment.getHomeMenuPopWindow();
        ImageView homeAdd = (ImageView) this.fragment.getView().findViewById(ResourceIds.homeAdd);
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            // The negative x offset moves the popup left. At a density of 2.0, for example, 80 dp
            // becomes -160 px.
            homeMenuPopWindow.showAsDropDown(homeAdd, -((int) densityUtils.dip2px(activity, 80.0f)), 0);
            return;
        }
        // With no hosting activity a NullPointerException is thrown; the throw after it is never
        // reached.
        Intrinsics.throwNpe();
        throw null;
    }

    public HomeMenuClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
