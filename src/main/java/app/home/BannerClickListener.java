/*
 * Opens the screen for a tapped carousel banner. The banner position is used as an index into the
 * fragment's carousel list, and that item's route is passed with the fragment's context to
 * RouteUtils navigation.
 */
package app.home;

import android.content.Context;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.IndexFragment;
import com.jr.android.utils.RouteUtils;
import com.youth.banner.listener.OnBannerListener;

import kotlin.jvm.internal.Intrinsics;
import app.data.model.AppConfig;

public final class BannerClickListener implements OnBannerListener {
    public final IndexFragment fragment;

    public final void OnBannerClick(int it) {
        RouteUtils instance = RouteUtils.INSTANCE;
        Context context = this.fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The position must be a valid index into the fragment's current carousel list.
            AppConfig route = ((HomeModel.DataBean.CarouselBean) this.fragment.getCarousels().get(it)).getRoute();
            Intrinsics.checkExpressionValueIsNotNull(route, "carousels[it].route");
            instance.navigation(context, route);
            return;
        }
        // A fragment without a context (not attached) gets a NullPointerException here; the
        // following throw is never reached.
        Intrinsics.throwNpe();
        throw null;
    }

    public BannerClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
