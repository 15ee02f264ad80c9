/*
 * Kotlin three-argument callback for HomeMenuPopWindow rows: the untyped invoke casts its
 * arguments and returns Unit, and the typed invoke opens the row's route through RouteUtils and
 * then closes the popup.
 */
package app.cyrito.popup;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.HomeModel;
import com.jr.android.utils.RouteUtils;
import com.jr.android.widget.popwindow.HomeMenuPopWindow;

public final class HomeMenuItemClick extends Lambda implements Function3 {
    public final HomeMenuPopWindow popupWindow;
    public final Context context;

    public HomeMenuItemClick(HomeMenuPopWindow popupWindow, Context context) {
        super(3);
        this.popupWindow = popupWindow;
        this.context = context;
    }

    @Override
    public Object invoke(Object view, Object position, Object itemData) {
        // A position that is not a Number, or item data of another type, fails with
        // ClassCastException here.
        invoke((View) view, ((Number) position).intValue(), (HomeModel.DataBean.SearchBarBean.ListBean) itemData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, HomeModel.DataBean.SearchBarBean.ListBean itemData) {
        RouteUtils.INSTANCE.navigation(context, itemData.getRoute());
        popupWindow.dismiss();
    }
}
