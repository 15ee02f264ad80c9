/*
 * Click action for the second advert slot. When invoked, it navigates to the route of the entry at
 * index 1 of the ad bean's list, using the adapter's context.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.adapter.AdvertAdapter;
import com.jr.android.utils.RouteUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.model.AppConfig;

import org.alnotia.core.base.BaseAdapter;

public final class AdvertSecondClickAction extends Lambda implements Function2 {
    public final AdvertAdapter adapter;

    /**
     * The captured ad data. Its list is read again on every click rather than copied at
     * construction.
     */
    public final HomeModel.DataBean.AdBean adBean;

    public AdvertSecondClickAction(AdvertAdapter adapter, HomeModel.DataBean.AdBean adBean) {
        super(2);
        this.adapter = adapter;
        this.adBean = adBean;
    }

    public Object invoke(Object p1, Object p2) {
        this.invoke((View) p1, (BaseAdapter.BaseViewHolder) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, BaseAdapter.BaseViewHolder holder) {
        // Both arguments must be non-null, even though neither affects where the click navigates.
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(holder, "<anonymous parameter 1>");
        List list = this.adBean.getList();
        // A null list makes the click do nothing. A list with fewer than two entries reaches
        // get(1), which throws IndexOutOfBoundsException.
        if(list != null) {
            RouteUtils utils = RouteUtils.INSTANCE;
            Context  context=this.adapter.mContext;
            Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
            // The second element is cast to ListBeanX. A null route throws IllegalStateException
            // on the next line, before any navigation.
            AppConfig route  = ((HomeModel.DataBean.AdBean.ListBeanX)list.get(1)).getRoute();
            Intrinsics.checkExpressionValueIsNotNull(route, "get(1).route");
            utils.navigation(context, route);
        }
    }
}
