/*
 * Opens the destination of a tapped banner slide. The clicked index picks an entry in the ad list
 * held by the AdvertViewGroup, and that entry's route goes to RouteUtils.navigation with the
 * group's context.
 */
package app.home.widgets;

import android.content.Context;

import com.jr.android.model.HomeModel;
import com.jr.android.utils.RouteUtils;
import com.jr.android.widget.AdvertViewGroup;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.AppConfig;

public final class BannerClickListener implements OnBannerListener {
    public final AdvertViewGroup advertGroup;

    public BannerClickListener(AdvertViewGroup advertGroup) {
        this.advertGroup = advertGroup;
    }

    @Override
    public final void OnBannerClick(int it) {
        RouteUtils routeUtils = RouteUtils.INSTANCE;
        Context context = this.advertGroup.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The list is read at click time, so the index is matched against the banner data the
        // group holds at that moment. A null banner or a null list ends in the
        // NullPointerException below.
        HomeModel.DataBean.AdBean advertBanner = this.advertGroup.advertBanner;
        List<HomeModel.DataBean.AdBean.ListBeanX> list;
        if (advertBanner != null) {
            list = advertBanner.getList();
        } else {
            list = null;
        }
        if (list == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The slide index must be below the list size, or get throws IndexOutOfBoundsException.
        Object item = list.get(it);
        Intrinsics.checkExpressionValueIsNotNull(item, "advertBanner?.list!![it]");
        AppConfig route = ((HomeModel.DataBean.AdBean.ListBeanX) item).getRoute();
        // A null route stops here with an exception and never reaches navigation.
        Intrinsics.checkExpressionValueIsNotNull(route, "advertBanner?.list!![it].route");
        routeUtils.navigation(context, route);
    }
}
