/*
 * Click handler for a banner picture. It passes the route carried in the picture model's data,
 * together with the host activity, to RouteUtils.navigation, which decides the destination. The
 * model is captured at construction, so a click uses the route from the response that created this
 * listener.
 */
package app.ui.tmcs;

import android.app.Activity;
import android.view.View;

import app.data.model.AppConfig;

import com.jr.android.newModel.ClassifyGoodsPicModel;
import com.jr.android.ui.tmcs.TMCSActivity;
import com.jr.android.utils.RouteUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PicClickListener implements View.OnClickListener {

    public final TMCSActivity activity;
    public final ClassifyGoodsPicModel model;

    @Override
    public final void onClick(View view) {
        RouteUtils routeUtils = RouteUtils.INSTANCE;
        Activity hostActivity = this.activity.getActivity();
        AppConfig route = this.model.data.route;
        // A null data.route throws here instead of navigating.
        Intrinsics.checkExpressionValueIsNotNull(route, "picModel.data.route");
        routeUtils.navigation(hostActivity, route);
    }

    public PicClickListener(TMCSActivity activity, ClassifyGoodsPicModel model) {
        this.activity = activity;
        this.model = model;
    }
}
