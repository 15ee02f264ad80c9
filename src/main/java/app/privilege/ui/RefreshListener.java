/*
 * Turns a swipe-to-refresh gesture into a call to the center fragment's start method; it holds no
 * state besides the fragment.
 */
package app.privilege.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.privilege.PriviegeCenterFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final void onRefresh() {
        this.fragment.start();
    }

    public RefreshListener(PriviegeCenterFragment fragment) {
        this.fragment = fragment;
    }

    public final PriviegeCenterFragment fragment;
}
