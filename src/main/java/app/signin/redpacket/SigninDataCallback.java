/*
 * Network callback for the sign-in red-packet page data. onStart and onEnd turn the
 * pull-to-refresh spinner on and off. A successful response fills the today-gold and task-count
 * labels and replaces both the sign-in list and the task list. If the response reports that the
 * user has not signed in, it then calls the activity's signin, so loading the page also performs
 * the sign-in.
 */
package app.signin.redpacket;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import app.net.callback.JsonCallback;

import com.jr.android.newModel.DataBean;
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

public final class SigninDataCallback extends JsonCallback<DataBean> {
    public final SigninRedpacketActivity activity;

    public SigninDataCallback(SigninRedpacketActivity signinRedpacketActivity) {
        this.activity = signinRedpacketActivity;
    }

    @Override // app.net.callback.JsonCallback
    public void onStart() {
        // The view is looked up on every call, and a layout without refreshLayout throws here with
        // an exception naming that id.
        SwipeRefreshLayout swipeRefreshLayout = (CompatSwipeRefreshLayout) this.activity.findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override // app.net.callback.JsonCallback
    public void onEnd() {
        SwipeRefreshLayout swipeRefreshLayout = (CompatSwipeRefreshLayout) this.activity.findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override // app.net.callback.JsonCallback
    public void suc(DataBean dataBean) {
        Intrinsics.checkParameterIsNotNull(dataBean, "value");
        // Both labels are looked up by id on each success and fail with a named exception if the
        // layout lacks them.
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.todayTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "todayTv");
        textView.setText(String.valueOf(dataBean.getTodayGold()));
        TextView textView2 = (TextView) this.activity.findViewById(ResourceIds.taskNumTv);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "taskNumTv");
        textView2.setText(String.valueOf(dataBean.getTaskCount()));
        // Both adapters get new lists on every success, so a refresh replaces the rows and never
        // appends them.
        this.activity.getSigninAdapter().setNewData(dataBean.getSign());
        this.activity.getTaskAdapter().setNewData(dataBean.getTask());
        // This call comes last, so the lists already show the fresh data when signin runs. A
        // response with isSign true skips it.
        if (!dataBean.isSign()) {
            this.activity.signin();
        }
    }
}
