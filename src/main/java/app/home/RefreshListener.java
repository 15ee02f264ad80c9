/*
 * On a swipe-to-refresh gesture, calls the fragment's start method to reload the home screen.
 */
package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.index.IndexFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final IndexFragment fragment;

    public final void onRefresh() {
        this.fragment.start();
    }

    public RefreshListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
