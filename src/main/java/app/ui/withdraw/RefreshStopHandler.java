/*
 * Kotlin no-argument callback that stops the pull-to-refresh spinner on the withdrawal screen.
 */
package app.ui.withdraw;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.tiXian.WithdrawActivity;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;

public final class RefreshStopHandler extends Lambda implements Function0 {

    public RefreshStopHandler(final WithdrawActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        stopRefreshing();
        return Unit.INSTANCE;
    }

    public final void stopRefreshing() {
        // The view is a CompatSwipeRefreshLayout, used through its SwipeRefreshLayout type;
        // setRefreshing(false) only hides the spinner and leaves any load that is running alone.
        final SwipeRefreshLayout refreshLayout = (CompatSwipeRefreshLayout) activity.findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "refreshLayout");
        refreshLayout.setRefreshing(false);
    }

    public final WithdrawActivity activity;
}
