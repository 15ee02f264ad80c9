/*
 * Network callback for one earnings request on the activity. onStart turns the pull-to-refresh
 * spinner on and onEnd turns it off. A parsed EarningData goes to the activity's requestDataSuc.
 * The spinner is looked up by id on every call rather than cached, so it always follows the
 * activity's current view tree. onFailure only rejects a null throwable and changes nothing on
 * screen.
 */
package app.income.shouyi;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import app.net.callback.JsonCallback;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.EarningData;
import com.jr.android.ui.shouYi.ShouYiActivity;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

public final class EarningDataCallback extends JsonCallback<EarningData> {
    public final ShouYiActivity activity;

    public EarningDataCallback(ShouYiActivity shouYiActivity) {
        this.activity = shouYiActivity;
    }

    @Override // app.net.callback.JsonCallback
    public void onStart() {
        // The cast and the null check mean a layout without refreshLayout fails here with an
        // exception naming that id, before any request work is reflected on screen.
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

    /**
     * The parsed data goes straight to requestDataSuc; a null value throws before reaching it.
     */
    @Override // app.net.callback.JsonCallback
    public void suc(EarningData earningData) {
        Intrinsics.checkParameterIsNotNull(earningData, "value");
        this.activity.requestDataSuc(earningData);
    }

    @Override // app.net.callback.JsonCallback
    public void onFailure(Throwable e, boolean flag) {
        Intrinsics.checkParameterIsNotNull(e, "e");
    }
}
