/*
 * Opens the destination of a clicked carousel banner. The click position picks an entry from the
 * carousel list, and that entry's route is passed to RouteUtils with the adapter's context.
 */
package app.home.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.model.HomeModel;
import com.jr.android.ui.adapter.HomeAdapter;
import com.jr.android.utils.RouteUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.data.model.AppConfig;

public final  class HomeBannerClickListener implements OnBannerListener {
    /**
     * The carousel entries. Click positions index straight into this list, so it must match the
     * banners shown, in the same order.
     */
    public final List list;
    public final HomeAdapter adapter;
    public final BaseViewHolder holder;

    public HomeBannerClickListener(List list, HomeAdapter adapter, BaseViewHolder holder) {
        this.list = list;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void OnBannerClick(int it) {
        RouteUtils utils = RouteUtils.INSTANCE;
        Context context = this.adapter.mContext;
        Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
        // Example: position 2 navigates to the route of list.get(2). An out-of-range position
        // throws, and a null route throws before navigation.
        AppConfig route = ((HomeModel.DataBean.CarouselBean)this.list.get(it)).getRoute();
        Intrinsics.checkExpressionValueIsNotNull(route, "this[it].route");
        utils.navigation(context, route);
    }
}
