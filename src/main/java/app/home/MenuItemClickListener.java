/*
 * Handles taps on the home menu grid as a three-argument Kotlin function. The untyped invoke
 * unboxes the view, position and menu item and calls the typed invoke, which navigates to the
 * item's route using the fragment's context.
 */
package app.home;

import android.content.Context;
import android.view.View;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.IndexFragment;
import com.jr.android.utils.RouteUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.data.model.AppConfig;

public final class MenuItemClickListener extends Lambda implements Function3 {
    public final IndexFragment fragment;

    /**
     * The arguments are cast and unboxed in order. Unit is returned because Kotlin callers expect
     * a Unit result.
     */
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((View) obj, ((Number) obj2).intValue(), (HomeModel.DataBean.MenuBean) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, HomeModel.DataBean.MenuBean itemData) {
        // The view and position are ignored; only the menu item's route is used.
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        RouteUtils instance = RouteUtils.INSTANCE;
        Context context = this.fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            AppConfig route = itemData.getRoute();
            Intrinsics.checkExpressionValueIsNotNull(route, "itemData.route");
            instance.navigation(context, route);
            return;
        }
        // A detached fragment with no context raises a NullPointerException here.
        Intrinsics.throwNpe();
        throw null;
    }

    public MenuItemClickListener(IndexFragment fragment) {
        // Passing 3 declares the lambda's arity to the Kotlin runtime, matching Function3.
        super(3);
        this.fragment = fragment;
    }
}
