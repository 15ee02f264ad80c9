/*
 * JSON request callback for the fans screen's data. onStart shows the swipe-refresh spinner, suc
 * passes the parsed FansData to the activity's bindData, and onEnd hides the spinner again.
 * onFailure only checks its argument for null, so a failed request leaves the bound data as it
 * was.
 */
package app.fans.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.newModel.FansData;
import com.jr.android.ui.fans.FansActivity;

import app.ResourceIds;
import app.net.callback.JsonCallback;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

public final class FansDataCallback extends JsonCallback<FansData> {

    public final FansActivity activity;

    public FansDataCallback(FansActivity fansActivity) {
        this.activity = fansActivity;
    }

    @Override
    public void onEnd() {
        // The id must point to a CompatSwipeRefreshLayout, or the cast throws ClassCastException.
        SwipeRefreshLayout swipeRefreshLayout = (CompatSwipeRefreshLayout) this.activity.findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
        // Stopping the spinner here instead of in suc means it does not depend on which result
        // arrived.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(Throwable th, boolean z) {
        // Nothing is reported to the user on failure.
        Intrinsics.checkParameterIsNotNull(th, "e");
    }

    @Override
    public void onStart() {
        SwipeRefreshLayout swipeRefreshLayout = (CompatSwipeRefreshLayout) this.activity.findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void suc(FansData fansData) {
        Intrinsics.checkParameterIsNotNull(fansData, "value");
        this.activity.bindData(fansData);
    }
}
