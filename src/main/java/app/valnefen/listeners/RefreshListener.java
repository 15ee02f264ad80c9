/*
 * Pull-to-refresh calls the presenter's start, which requests the page data again.
 */
package app.valnefen.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.valnefen.ValneFenActivity;

// 下拉刷新
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ValneFenActivity activity;

    public RefreshListener(ValneFenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.getPresenter().start();
    }
}
