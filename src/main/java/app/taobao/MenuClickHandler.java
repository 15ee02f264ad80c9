/*
 * Kotlin three-argument callback for menu item clicks that sends the user to the item's route
 * through RouteUtils. Kotlin calls the untyped invoke, which casts its arguments and passes them
 * to the typed invoke, where the work is done.
 */
package app.taobao;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.taobao.TaoBaoActivity;
import com.jr.android.utils.RouteUtils;

import app.data.model.AppConfig;

public final class MenuClickHandler extends Lambda implements Function3 {

    public MenuClickHandler(final TaoBaoActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(final Object view, final Object position, final Object itemData) {
        // The position arrives boxed, so it goes through Number.intValue; an argument of the wrong
        // type throws ClassCastException here.
        this.invoke((View) view, ((Number) position).intValue(), (HomeModel.DataBean.MenuBean) itemData);
        return Unit.INSTANCE;
    }

    public final void invoke(final View view, final int position, final HomeModel.DataBean.MenuBean itemData) {
        // Kotlin's null checks throw if the view or the item is null, before any navigation
        // starts.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        final RouteUtils instance = RouteUtils.INSTANCE;
        final TaoBaoActivity context = activity;
        final AppConfig config = itemData.getRoute();
        Intrinsics.checkExpressionValueIsNotNull(config, "itemData.route");
        instance.navigation(context, config);
    }

    public final TaoBaoActivity activity;
}
