/*
 * Item-click handler for the fragment's happy list. It looks up the tapped entry in
 * getHappyAdapter() and navigates to that entry's route with RouteUtils, starting from the
 * fragment's activity.
 */
package app.brand.list;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.model.NavigationModel;
import com.jr.android.ui.brand.BrandFragment;
import com.jr.android.utils.RouteUtils;

import app.data.model.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class HappyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BrandFragment fragment;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RouteUtils routeUtils = RouteUtils.INSTANCE;
        FragmentActivity activity = this.fragment.getActivity();
        // Clicking after the fragment has lost its activity throws a NullPointerException.
        if(activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // The position indexes the happy adapter, not the adapter argument. A null item, an item
        // that is not a DataBeanX, or a null route makes the click throw.
        Object item = this.fragment.getHappyAdapter().getItem(position);
        if(item == null) {
            Intrinsics.throwNpe();
        }

        AppConfig route = ((NavigationModel.DataBean.DataBeanX)item).route;
        Intrinsics.checkExpressionValueIsNotNull(route, "happyAdapter.getItem(position)!!.route");
        routeUtils.navigation(activity, route);
    }

    public HappyItemClickListener(BrandFragment fragment) {
        this.fragment = fragment;
    }
}
