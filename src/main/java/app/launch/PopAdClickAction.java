/*
 * Click handler for the pop-up ad dialog, shared by the close button and the ad image. Either
 * click dismisses the dialog, and an image click then navigates to the route of the ad at the
 * index PopAdBinder chose. The activity comes from the binder's task host. Clicks on any other
 * view id do nothing.
 */
package app.launch;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.data.model.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.PopAdModel;
import com.jr.android.utils.RouteUtils;
import com.juzhe.www.R;

import app.quick.view.ViewHolder;

public final class PopAdClickAction extends Lambda implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((View) obj, (ViewHolder) obj2);
        return Unit.INSTANCE;
    }

    public PopAdClickAction(PopAdBinder popAdBinder, Dialog dialog, int i) {
        super(2);
        this.binder = popAdBinder;
        this.dialog = dialog;
        this.index = i;
    }

    public final void invoke(View view, ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(viewHolder, "vh");
        int id = view.getId();
        if (id != R.id.closeIv) {
            if (id == R.id.imageBg) {
                // The route is read from the model at click time, not when the dialog was bound.
                // So the list must still hold an entry at this index, which is the one whose image
                // was shown.
                this.dialog.dismiss();
                RouteUtils routeUtils = RouteUtils.INSTANCE;
                Activity activity = this.binder.showRunnable.host.activity.getActivity();
                PopAdModel.DataBean data = this.binder.model.getData();
                Intrinsics.checkExpressionValueIsNotNull(data, "data");
                AppConfig route = ((PopAdModel.DataBean.ListBean) data.getList().get(this.index)).getRoute();
                Intrinsics.checkExpressionValueIsNotNull(route, "data.list[index].route");
                routeUtils.navigation(activity, route);
                return;
            }
            return;
        }
        this.dialog.dismiss();
    }

    public final PopAdBinder binder;
    public final Dialog dialog;
    public final int index;
}
