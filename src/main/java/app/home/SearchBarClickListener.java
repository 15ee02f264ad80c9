/*
 * Opens the route of the right-hand item in the fragment's search bar data, using the fragment's
 * context for RouteUtils navigation.
 */
package app.home;

import android.content.Context;
import android.view.View;

import com.jr.android.ui.index.IndexFragment;
import com.jr.android.utils.RouteUtils;

import kotlin.jvm.internal.Intrinsics;
import app.data.model.AppConfig;

public final class SearchBarClickListener implements View.OnClickListener {
    public final IndexFragment fragment;

    public final void onClick(View it) {
        RouteUtils instance = RouteUtils.INSTANCE;
        Context context = this.fragment.getContext();
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // The search bar data must already be loaded, with a right-hand item, before the bar
            // can be clicked.
            AppConfig route = this.fragment.getSearchBarBean().getRight().getRoute();
            Intrinsics.checkExpressionValueIsNotNull(route, "searchBarBean.right.route");
            instance.navigation(context, route);
            return;
        }
        // A detached fragment with no context raises a NullPointerException here.
        Intrinsics.throwNpe();
        throw null;
    }

    public SearchBarClickListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
