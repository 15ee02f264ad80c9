/*
 * Loads the value-add center data for its activity and drives the pull-to-refresh spinner around
 * the request: onStart turns it on and onEnd turns it off. On success the parsed value is stored
 * on the activity, and four text views show sm_yb_num, user_yuan_bao, fx_yb_num and ratio.
 */
package app.signin.redpacket;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.newModel.ValueAddCenter;
import com.jr.android.ui.signinRedpacket.ValueAddCenterActivity;

import kotlin.jvm.internal.Intrinsics;

import app.net.callback.JsonCallback;
import app.quavavo.util.StringUtils;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

public final class ValueAddCenterCallback extends JsonCallback<ValueAddCenter> {
    public final ValueAddCenterActivity activity;

    public ValueAddCenterCallback(ValueAddCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd() {
        SwipeRefreshLayout swipeRefreshLayout = (CompatSwipeRefreshLayout) this.activity.findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onStart() {
        // Setting refreshing in code shows the spinner even when the load was not started by a
        // swipe.
        SwipeRefreshLayout swipeRefreshLayout = (CompatSwipeRefreshLayout) this.activity.findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void suc(ValueAddCenter value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.activity.setValueAddCenter(value);
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.yuanbaoNumTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "yuanbaoNumTv");
        textView.setText(value.getSm_yb_num());
        textView = (TextView) this.activity.findViewById(ResourceIds.userYuanbaoTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "userYuanbaoTv");
        // An empty balance is shown as "0" rather than blank; the other three fields are shown as
        // received.
        textView.setText(StringUtils.INSTANCE.isEmpty(value.getUser_yuan_bao()) ? "0" : value.getUser_yuan_bao());
        textView = (TextView) this.activity.findViewById(ResourceIds.totalNumTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "totalNumTv");
        textView.setText(value.getFx_yb_num());
        textView = (TextView) this.activity.findViewById(ResourceIds.valueNumTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "valueNumTv");
        textView.setText(value.getRatio());
    }
}
